package com.WelvaNex.X12lite;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.WelvaNex.X12lite.binary_cores_activities.Activity_Start;
import com.WelvaNex.X12lite.binary_cores_activities.Go_To_Content;
import com.WelvaNex.X12lite.binary_cores_activities.MainActivity;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.signature.ObjectKey;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.security.MessageDigest;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.Consumer;

import rate.RateManager;
import signature.AppVersionKeys;
import signature.ThemedResourceKey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private static final long DAY = 86400000L;
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("androidrate_pref_file", 0);

    @After
    public void tearDown() {
        TestSupport.reset();
    }

    private Go_To_Content launch() {
        RateManager.instance = null;
        Go_To_Content activity = Robolectric.buildActivity(Go_To_Content.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The state of a user who installed two days ago and launched four times: the next launch asks. */
    private void readyToAsk(Consumer<SharedPreferences.Editor> change) {
        SharedPreferences.Editor editor = prefs.edit().clear()
                .putLong("androidrate_install_date", System.currentTimeMillis() - 2 * DAY)
                .putInt("androidrate_launch_times", 3)
                .putBoolean("androidrate_is_agree_show_dialog", true);
        change.accept(editor);
        editor.commit();
    }

    private static AlertDialog rateDialog() {
        RateManager manager = RateManager.instance;
        return manager.dialogRef == null ? null : manager.dialogRef.get();
    }

    @Test
    public void launcherReachesTheLandingScreenAfterTheSplash() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Activity_Start.class.getName(), launcher.getComponent().getClassName());
        Activity_Start splash = Robolectric.buildActivity(Activity_Start.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(View.VISIBLE, splash.iconLayout.getVisibility());
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(Go_To_Content.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstLaunchWritesTheRatingStateAndLaterLaunchesCount() {
        launch();
        assertTrue(prefs.getLong("androidrate_install_date", 0L) > 0L);
        assertEquals(1, prefs.getInt("androidrate_launch_times", 0));
        assertEquals("1.0", prefs.getString("androidrate_version_name", ""));
        assertEquals(1L, prefs.getLong("androidrate_version_code", 0L));
        assertTrue(prefs.getBoolean("androidrate_is_agree_show_dialog", false));
        launch();
        launch();
        assertEquals(3, prefs.getInt("androidrate_launch_times", 0));
        assertNull(rateDialog());
    }

    @Test
    public void rateDialogShowsOnlyWhenEveryRulePasses() {
        readyToAsk(editor -> { });
        launch();
        assertTrue(rateDialog().isShowing());
        long now = System.currentTimeMillis();
        Consumer<SharedPreferences.Editor>[] failing = new Consumer[]{
                (Consumer<SharedPreferences.Editor>) e -> e.putBoolean("androidrate_is_agree_show_dialog", false),
                (Consumer<SharedPreferences.Editor>) e -> e.putInt("androidrate_launch_times", 2),
                (Consumer<SharedPreferences.Editor>) e -> e.putLong("androidrate_install_date", now - DAY / 2),
                (Consumer<SharedPreferences.Editor>) e -> e.putLong("androidrate_remind_interval", now - DAY / 2),
                (Consumer<SharedPreferences.Editor>) e -> e.putInt("androidrate_remind_launches_number", 3),
        };
        for (Consumer<SharedPreferences.Editor> rule : failing) {
            readyToAsk(rule);
            launch();
            assertNull(rateDialog());
        }
        // after "later", one day and two launches pass the remind rules again
        readyToAsk(e -> e.putLong("androidrate_remind_interval", now - 2 * DAY).putInt("androidrate_remind_launches_number", 2));
        launch();
        assertTrue(rateDialog().isShowing());
    }

    @Test
    public void eachRateAnswerWritesWhatTheRulesRead() {
        readyToAsk(editor -> { });
        launch();
        rateDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prefs.getBoolean("androidrate_is_agree_show_dialog", true));
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.WelvaNex.X12lite", store.getDataString());

        readyToAsk(editor -> { });
        launch();
        rateDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(System.currentTimeMillis() - prefs.getLong("androidrate_remind_interval", 0L) < 60000L);
        assertEquals(4, prefs.getInt("androidrate_remind_launches_number", 0));
        assertTrue(prefs.getBoolean("androidrate_is_agree_show_dialog", false));
        launch();
        assertNull(rateDialog());

        readyToAsk(editor -> { });
        launch();
        rateDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prefs.getBoolean("androidrate_is_agree_show_dialog", true));
        launch();
        assertNull(rateDialog());
    }

    @Test
    public void exitDialogNoStaysAndYesLeaves() {
        Go_To_Content activity = launch();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.noBtn).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.yesBtn).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void goButtonOpensTheMainScreen() {
        Go_To_Content activity = launch();
        activity.findViewById(R.id.go_to_btn).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void adStartUpLoadsTheInterstitialsAndTheNativeAd() {
        Go_To_Content activity = launch();
        assertTrue(Go_To_Content.firstInterstitial.isReady());
        assertTrue(Go_To_Content.secondInterstitial.isReady());
        assertNotNull(activity.nativeAd);
        assertEquals(1, ((FrameLayout) activity.findViewById(R.id.native_ad_container)).getChildCount());
    }

    private static String digest(Key key) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        key.updateDiskCacheKey(digest);
        return Arrays.toString(digest.digest());
    }

    @Test
    public void splashIconKeyFollowsTheVersionAndTheNightMode() throws Exception {
        Robolectric.buildActivity(Activity_Start.class).setup();
        Key version = AppVersionKeys.packageKeys.get(app.getPackageName());
        assertEquals(new ObjectKey("1"), version);
        ThemedResourceKey day = new ThemedResourceKey(Configuration.UI_MODE_NIGHT_NO, version);
        ThemedResourceKey same = new ThemedResourceKey(Configuration.UI_MODE_NIGHT_NO, new ObjectKey("1"));
        ThemedResourceKey night = new ThemedResourceKey(Configuration.UI_MODE_NIGHT_YES, version);
        ThemedResourceKey newer = new ThemedResourceKey(Configuration.UI_MODE_NIGHT_NO, new ObjectKey("2"));
        assertEquals(day, same);
        assertEquals(day.hashCode(), same.hashCode());
        assertEquals(digest(day), digest(same));
        assertNotEquals(day, night);
        assertNotEquals(digest(day), digest(night));
        assertNotEquals(day, newer);
        assertNotEquals(digest(day), digest(newer));
    }
}
