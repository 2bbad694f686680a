/*
 * The content entry screen. On create it updates the persisted rating counters in
 * "androidrate_pref_file" and decides whether to show a rate dialog. It shows one only when every
 * condition holds: the agree flag, the launch count, the time since install, the remind delay, the
 * launches since a remind, and each custom event count. The dialog is built by a shared
 * RateDialogManager held through a weak reference and re-pointed at this activity. The code then
 * starts the AppLovin SDK with MAX mediation and wires the go button. Back shows a custom exit
 * dialog. closeDialogAndExit dismisses that dialog and runs the default back handling.
 */
package com.WelvaNex.X12lite.binary_cores_activities;

import ads.SdkInitListener;

import android.animation.AnimatorSet;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.WelvaNex.X12lite.R;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinSdk;

import dialogs.DialogSupport;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.Map;

import rate.AppInfo;
import rate.RateDialogManager;
import rate.RateManager;
import rate.RatePreferences;

import rateoptions.RateDialogOptions;

import app.ui.ActionClickListener;
import app.ui.ContentDialogClickListener;

public class Go_To_Content extends AppCompatActivity {

    /**
     * These static interstitial slots are shared by every instance of this activity; nothing in
     * this class assigns them.
     */
    public static MaxInterstitialAd firstInterstitial;
    public static MaxInterstitialAd secondInterstitial;
    public static MaxInterstitialAd thirdInterstitial;
    public MaxAd nativeAd;
    public MaxNativeAdLoader nativeAdLoader;

    /**
     * The dialog is dismissed before the activity finishes, so its window is not left attached to
     * a finishing activity. Calling superOnBackPressed skips the exit-dialog override below.
     */
    public static void closeDialogAndExit(Go_To_Content content, Dialog dialog) {
        dialog.dismiss();
        content.superOnBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_go_to_content);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);


        // The rate dialog needs at least 4 launches and one day since install; after a remind, it
        // needs one more day and 2 more launches.
        RateManager rateManager = RateManager.with(Go_To_Content.this);
        // one day in milliseconds
        long oneDay = 86400000L;
        rateManager.installInterval = oneDay;
        rateManager.launchTimesThreshold = 4;
        rateManager.remindInterval = oneDay;
        rateManager.remindLaunchesThreshold = 2;

        Context rateContext = rateManager.context;
        // An install date of 0 means no rating state has been stored, so this is treated as the
        // first launch: launch count 1, install date now, no remind, and the current version.
        if (rateContext.getSharedPreferences("androidrate_pref_file", 0).getLong("androidrate_install_date", 0L) == 0L) {
            // first launch: store the initial rating state
            RatePreferences.edit(rateContext).putString("androidrate_365_day_period_dialog_launch_times", ":0y0-0:")
                    .putLong("androidrate_dialog_first_launch_time", 0L)
                    .putLong("androidrate_install_date", new Date().getTime()).putInt("androidrate_launch_times", 1)
                    .putLong("androidrate_remind_interval", 0L).putInt("androidrate_remind_launches_number", 0)
                    .putLong("androidrate_version_code", AppInfo.of(rateContext).versionCode)
                    .putString("androidrate_version_name", AppInfo.of(rateContext).versionName).apply();
            // The agree flag reads as true when absent, so a missing flag is written as true,
            // while a stored false is kept.
            if (rateContext.getSharedPreferences("androidrate_pref_file", 0).getBoolean("androidrate_is_agree_show_dialog", true)) {
                RatePreferences.edit(rateContext).putBoolean("androidrate_is_agree_show_dialog", true).apply();
            }
        } else {
            // Each launch adds one to the stored count, through a short, so 3 becomes 4. Past
            // 32767 the count would wrap to a negative value.
            short launchTimes = (short) (RatePreferences.getLaunchTimes(rateContext) + 1);
            RatePreferences.edit(rateContext).putInt("androidrate_launch_times", launchTimes).apply();
            // A changed version code or name is only recorded here; the launch and remind counters
            // are not reset.
            if (AppInfo.of(rateContext).versionCode
                    != rateContext.getSharedPreferences("androidrate_pref_file", 0).getLong("androidrate_version_code", 0L)) {
                RatePreferences.edit(rateContext).putLong("androidrate_version_code", AppInfo.of(rateContext).versionCode).apply();
            }
            if (!AppInfo.of(rateContext).versionName
                    .equals(rateContext.getSharedPreferences("androidrate_pref_file", 0)
                    .getString("androidrate_version_name", ""))) {
                RatePreferences.edit(rateContext).putString("androidrate_version_name", AppInfo.of(rateContext).versionName).apply();
            }
        }

        boolean showRateDialog = false;
        if (RateManager.instance != null) {
            RateManager manager = RateManager.instance;
            Context managerContext = manager.context;
            boolean conditionsMet = false;
            // The launch threshold only blocks when it is non-zero. With threshold 4, a stored
            // count of 3 fails and 4 passes.
            if (managerContext.getSharedPreferences("androidrate_pref_file", 0).getBoolean("androidrate_is_agree_show_dialog", true)
                    && !(manager.launchTimesThreshold != 0
                    && RatePreferences.getLaunchTimes(managerContext) < manager.launchTimesThreshold)) {
                boolean installIntervalPassed = true;
                if (manager.installInterval != 0L) {
                    long installDate = managerContext.getSharedPreferences("androidrate_pref_file", 0)
                            .getLong("androidrate_install_date", 0L);
                    // Elapsed time since install must reach the interval. An install 23 hours ago
                    // is under 86400000 ms, so it fails.
                    installIntervalPassed = new Date().getTime() - installDate >= manager.installInterval;
                }
                if (installIntervalPassed) {
                    boolean remindIntervalPassed = true;
                    // The value stored under "androidrate_remind_interval" is used as a remind
                    // timestamp. The check applies only when both it and the configured interval
                    // are non-zero.
                    if (manager.remindInterval != 0L && managerContext.getSharedPreferences("androidrate_pref_file", 0)
                            .getLong("androidrate_remind_interval", 0L) != 0L) {
                        long remindDate = managerContext.getSharedPreferences("androidrate_pref_file", 0)
                                .getLong("androidrate_remind_interval", 0L);
                        remindIntervalPassed = new Date().getTime() - remindDate >= manager.remindInterval;
                    }
                    // After a remind, launches since then must reach the threshold. With a remind
                    // at launch 5 and threshold 2, launch 6 gives 1 and blocks, and launch 7 gives
                    // 2 and passes.
                    if (remindIntervalPassed && !(manager.remindLaunchesThreshold != 0
                            && (short) managerContext.getSharedPreferences("androidrate_pref_file", 0)
                            .getInt("androidrate_remind_launches_number", 0) != 0
                            && RatePreferences.getLaunchTimes(managerContext)
                            - (short) managerContext.getSharedPreferences("androidrate_pref_file", 0)
                            .getInt("androidrate_remind_launches_number", 0) < manager.remindLaunchesThreshold)) {
                        // every custom event has to reach its required count
                        boolean customEventsReached = true;
                        ArrayMap customEvents = manager.customEventCounts;
                        if (!customEvents.isEmpty()) {
                            // Each event's stored count, under the prefix plus its key, must be at
                            // least the required Short. The first shortfall stops the loop.
                            for (Object item : customEvents.entrySet()) {
                                Map.Entry entry = (Map.Entry) item;
                                String key = (String) entry.getKey();
                                if ((short) managerContext.getSharedPreferences("androidrate_pref_file", 0)
                                        .getInt("androidrate_custom_event_prefix_".concat(String.valueOf(key)), 0)
                                        < ((Short) entry.getValue()).shortValue()) {
                                    customEventsReached = false;
                                    break;
                                }
                            }
                        }
                        conditionsMet = customEventsReached;
                    }
                }
            }
            if (conditionsMet) {
                showRateDialog = true;
            }
        }

        if (showRateDialog) {
            RateManager manager = RateManager.instance;
            // Any previous rate dialog still referenced is dismissed, and the reference is then
            // cleared before a new one is made.
            if (manager.dialogRef != null && manager.dialogRef.get() != null) {
                manager.dialogRef.get().dismiss();
            }
            if (manager.dialogRef != null) {
                manager.dialogRef.clear();
            }
            RateDialogOptions dialogOptions = manager.dialogOptions;
            DialogSupport dialogSupport = manager.dialogSupport;
            // reuse the shared dialog manager for this activity, or create it
            if (RateDialogManager.instanceRef != null && RateDialogManager.instanceRef.get() != null) {
                RateDialogManager.instanceRef.get().context = this;
            } else {
                synchronized (RateDialogManager.class) {
                    if (RateDialogManager.instanceRef != null && RateDialogManager.instanceRef.get() != null) {
                        RateDialogManager.instanceRef.get().context = this;
                    } else {
                        if (RateDialogManager.instanceRef != null) {
                            RateDialogManager.instanceRef.clear();
                        }
                        RateDialogManager dialogManager = new RateDialogManager(this, dialogOptions, dialogSupport);
                        RateDialogManager.instanceRef = new WeakReference<>(dialogManager);
                    }
                }
            }
            AlertDialog rateDialog = RateDialogManager.instanceRef.get().createDialog();
            // The dialog is also held weakly by the manager. It is shown only while the activity
            // is not finishing, and any exception from showing is logged, not thrown.
            if ((manager.dialogRef = new WeakReference<>(rateDialog)).get() != null) {
                try {
                    if (!isFinishing()) {
                        manager.dialogRef.get().show();
                    } else {
                        Log.w("ANDROIDRATE",
                                "Failed to rate app, can't show rate dialog, because activity is in the process of finishing");
                    }
                } catch (Exception e) {
                    Log.w("ANDROIDRATE", "Failed to rate app, can't show rate dialog, because unpredictable exception",
                            e);
                }
            } else {
                Log.w("ANDROIDRATE", "Failed to rate app, can't create rate dialog");
            }
        }

        // The mediation provider is set on the SDK instance before initialization starts on the
        // next line; SdkInitListener receives this activity.
        AppLovinSdk.getInstance(getApplicationContext()).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this, new SdkInitListener(this));

        ((ImageView)findViewById(R.id.go_to_btn)).setOnClickListener(new ActionClickListener(this, 1));

    }

    /**
     * Exposes the superclass back handling, which the onBackPressed override below replaces, to
     * the static closeDialogAndExit.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onBackPressed() {
        // custom dialog
        final Dialog dialog = new Dialog(Go_To_Content.this);
        dialog.setContentView(R.layout.exit_design);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LinearLayout alertLay = (LinearLayout) dialog.findViewById(R.id.alertLay);
        TextView txtYes = (TextView) dialog.findViewById(R.id.yesBtn);
        TextView txtNo = (TextView) dialog.findViewById(R.id.noBtn);

        // No gets an ActionClickListener with the dialog and code 0. Yes gets a
        // ContentDialogClickListener with this activity and the dialog.
        txtNo.setOnClickListener(new ActionClickListener(dialog, 0));
        txtYes.setOnClickListener(new ContentDialogClickListener(this, dialog));

        dialog.show();

        // The 200 ms accelerate-decelerate show animation starts after show, once the dialog's
        // views are attached.
        AnimatorSet animatorSet = DialogSupport.createShowAnimation(alertLay);
        animatorSet.setDuration(200L);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.start();

    }
}
