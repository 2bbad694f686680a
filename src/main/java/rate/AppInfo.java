/*
 * Holds the installed app's version code and name, read from the package manager for the context's
 * own package. If that lookup fails, code 0 and an empty name come back instead.
 */
package rate;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Version code and name of the installed app.
 */
public final class AppInfo {
    public final long versionCode;
    public final String versionName;

    public AppInfo(long versionCode, String versionName) {
        this.versionCode = versionCode;
        this.versionName = versionName;
    }

    public static AppInfo of(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // The int versionCode is widened to long here.
            return new AppInfo(info.versionCode, info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            return new AppInfo(0L, "");
        }
    }
}
