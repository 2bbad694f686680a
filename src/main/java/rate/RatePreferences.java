/*
 * Gives access to the rating preferences file in private mode: an editor for writing, and the
 * stored launch count, which is 0 when none is stored.
 */
package rate;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The rating state, kept in the androidrate_pref_file preferences.
 */
public final class RatePreferences {
    public static SharedPreferences.Editor edit(Context context) {
        return context.getSharedPreferences("androidrate_pref_file", 0).edit();
    }

    public static short getLaunchTimes(Context context) {
        return (short) context.getSharedPreferences("androidrate_pref_file", 0).getInt("androidrate_launch_times", 0);
    }
}
