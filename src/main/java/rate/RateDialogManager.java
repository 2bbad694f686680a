/*
 * Builds the rate prompt from RateDialogOptions, always with a rate button, and with later and no
 * buttons when the options allow. This object also listens to every button. Rating or declining
 * records that the prompt should stop, while later records the current time and launch count. All
 * of this state goes to the preferences behind RatePreferences.
 */
package rate;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.WelvaNex.X12lite.R;

import dialogs.DialogSupport;

import java.lang.ref.WeakReference;
import java.util.Date;

import rateoptions.RateDialogOptions;

/**
 * Builds the rate dialog; each answer writes the preferences that the rating rules read.
 */
public final class RateDialogManager implements DialogProvider, DialogInterface.OnClickListener {
    public static WeakReference<RateDialogManager> instanceRef;

    public Context context;
    public final RateDialogOptions options;
    public final DialogSupport dialogSupport;

    public RateDialogManager(Context context, RateDialogOptions options, DialogSupport dialogSupport) {
        this.context = context;
        this.options = options;
        this.dialogSupport = dialogSupport;
    }

    @Override
    public AlertDialog createDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(R.string.rate_dialog_title)
                .setMessage(R.string.rate_dialog_message)
                .setCancelable(options.cancelable)
                .setPositiveButton(R.string.rate_dialog_ok, this);
        if (options.showNeutralButton) {
            builder.setNeutralButton(R.string.rate_dialog_later, this);
        }
        if (options.showNegativeButton) {
            builder.setNegativeButton(R.string.rate_dialog_no, this);
        }
        return builder.create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            // rate now: open the store page and stop asking
            case DialogInterface.BUTTON_POSITIVE: {
                // The store link is built from this context's package name, so it points at
                // whichever app runs this code.
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
                // With no app to open the link, the failure is only logged, and the prompt is
                // still turned off below.
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Log.w("ANDROIDRATE", "Failed to rate app, no activity found for " + intent, e);
                }
                RatePreferences.edit(context).putBoolean("androidrate_is_agree_show_dialog", false).apply();
                break;
            }
            // later: count the remind interval and launches from now
            case DialogInterface.BUTTON_NEUTRAL: {
                // Stores the click time in milliseconds and the launch count at that moment. For
                // example, after 12 launches, 12 is stored, so later counts can be measured from
                // that point.
                RatePreferences.edit(context).putLong("androidrate_remind_interval", new Date().getTime())
                        .putInt("androidrate_remind_launches_number", RatePreferences.getLaunchTimes(context)).apply();
                break;
            }
            // no thanks: stop asking
            default: {
                // Any code other than positive or neutral lands here, the negative button
                // included.
                RatePreferences.edit(context).putBoolean("androidrate_is_agree_show_dialog", false).apply();
            }
        }
    }
}
