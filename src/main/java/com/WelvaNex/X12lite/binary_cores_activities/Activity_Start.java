/*
 * A splash screen that shows the launcher icon and then hands control to three delayed tasks.
 * Glide loads the icon with a cache signature built from two parts. The first is a per-package
 * version key kept in the shared map AppVersionKeys.packageKeys, so it is resolved once per
 * process. The second is the current night-mode bits. After layout, three TaskRunnable instances
 * are posted to the main looper at 2, 3 and 4 seconds. They carry codes 3, 6 and 4 and this
 * activity. Pressing back ends the whole task instead of stepping back.
 */
package com.WelvaNex.X12lite.binary_cores_activities;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.WelvaNex.X12lite.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import signature.AppVersionKeys;
import signature.ThemedResourceKey;

import wallpaper.TaskRunnable;

public class Activity_Start extends AppCompatActivity {

    public static final int NONE = 0;

    public ImageView iconView;
    public LinearLayout iconLayout;

    @Override
    public final void onBackPressed() {

        // finishAffinity finishes this activity and every activity below it in the same task with
        // the same affinity, so back leaves the app from the splash.
        finishAffinity();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        // FLAG_LAYOUT_NO_LIMITS lets the window lay out beyond the screen decor, so the splash can
        // draw under the system bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        iconView = (ImageView)findViewById(R.id.icon);
        RequestManager requestManager = Glide.with(this);
        Integer launcherIcon = R.mipmap.ic_launcher;
        RequestBuilder drawableRequest = requestManager.asDrawable();
        RequestBuilder iconRequest = drawableRequest.load(launcherIcon);

        // cache key that changes with the app version and the night mode
        Context context = this;
        String packageName = context.getPackageName();
        ConcurrentHashMap<String, Key> versionKeys = AppVersionKeys.packageKeys;
        // A null result means no key is cached yet for this package in this process; the
        // PackageManager lookup only happens then.
        Key versionKey = versionKeys.get(packageName);
        if (versionKey == null) {
            PackageInfo packageInfo;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
                packageInfo = null;
            }
            // Without package info the key is a random UUID, so icon cache entries from one
            // process run are never matched by a later run.
            String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
            ObjectKey newKey = new ObjectKey(version);
            // putIfAbsent returns the key another thread stored first, and callers then use that
            // one, so every caller shares a single key; null means ours was stored.
            versionKey = versionKeys.putIfAbsent(packageName, newKey);
            if (versionKey == null) {
                versionKey = newKey;
            }
        }
        // Masking uiMode keeps only the night bits, so switching between day and night changes the
        // key while other uiMode changes do not.
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        ThemedResourceKey resourceKey = new ThemedResourceKey(nightMode, versionKey);
        // With this signature, Glide treats a cached icon as different once the version key or the
        // night mode differs from when it was cached.
        iconRequest.apply(new RequestOptions().signature(resourceKey))
                .into(this.iconView);

        iconLayout = (LinearLayout)findViewById(R.id.iconLay);

        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(this, 3, null),2000);
        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(this, 6, null),3000);
        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(this, 4, null),4000);



    }

}
