package rate;

import android.app.AlertDialog;
import android.content.Context;
import android.util.ArrayMap;

import dialogs.DialogSupport;

import java.lang.ref.WeakReference;

import rateoptions.RateDialogOptions;

/**
 * The rules for asking the user to rate the app; one per process. A zero threshold or interval
 * skips its check.
 */
public final class RateManager {
    public static RateManager instance;

    public final Context context;
    public long installInterval;
    public int launchTimesThreshold;
    public long remindInterval;
    public int remindLaunchesThreshold;
    /** Event name to the count it must reach. */
    public final ArrayMap<String, Short> customEventCounts = new ArrayMap<>();
    public final RateDialogOptions dialogOptions = new RateDialogOptions();
    public final DialogSupport dialogSupport = new DialogSupport();
    /** The dialog shown last, if any. */
    public WeakReference<AlertDialog> dialogRef;

    private RateManager(Context context) {
        // The application context is kept, so the single instance holds no activity alive.
        this.context = context.getApplicationContext();
    }

    public static RateManager with(Context context) {
        // The lock stops two first callers from making two instances. Any later call ignores its
        // context.
        synchronized (RateManager.class) {
            if (instance == null) {
                instance = new RateManager(context);
            }
        }
        return instance;
    }
}
