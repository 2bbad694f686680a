package launch;

import android.app.Activity;
import android.content.Context;

public final class LaunchEffects {
    /**
     * Fades from the activity that started a screen into the new one.
     */
    public static void afterLaunch(Context context) {
        // Only an Activity can override its transition; any other context gets the default
        // animation.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }
}
