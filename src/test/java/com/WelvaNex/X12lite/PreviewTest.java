/*
 * Robolectric tests that drive ViewPagerFullActivity through its intent extras and button clicks,
 * then check what reached the shadowed WallpaperManager, the toasts shown, the intents started,
 * the files on disk and whether the activity finishes. The apply helper walks the set-wallpaper
 * dialog from its first button to the chosen target, optionally with the stub interstitial loaded
 * beforehand and given the displayError field. Work posted to the main looper is advanced by hand:
 * by idleFor for the dialog's delay, and by TestSupport.waitUntil for results that arrive from
 * other threads. tearDown clears the app's static ad and rate state and Glide, so no test sees
 * another's interstitial.
 */
package com.WelvaNex.X12lite;

import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.WelvaNex.X12lite.binary_cores_activities.Go_To_Content;
import com.WelvaNex.X12lite.binary_cores_activities.ViewPagerFullActivity;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import wallpaper.SetWallpaperClickListener;
import wallpaper.WallpaperUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PreviewTest {
    /**
     * Used both to build the activity intents and, through shadowOf(app), to read which activities
     * were started.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** A wallpaper manager whose every set fails, as on a full disk. */
    @Implements(WallpaperManager.class)
    public static class FailingWallpaperManager extends ShadowWallpaperManager {
        @Implementation
        @Override
        protected int setBitmap(Bitmap fullImage, Rect visibleCropHint, boolean allowBackup, int which) {
            // The explicit RuntimeException type argument makes the compiler treat the call as
            // throwing an unchecked exception, while the IOException itself is what actually
            // propagates.
            throw FailingWallpaperManager.<RuntimeException>sneaky(new IOException("disk full"));
        }

        // the shadowed method declares no IOException, which the real one throws
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> T sneaky(Throwable thrown) throws T {
            // The cast to T is erased at runtime, so it never fails, and the checked exception
            // leaves a method that does not declare it.
            throw (T) thrown;
        }
    }

    @After
    public void tearDown() {
        // The loops in these tests keep one interstitial across calls to apply, so it has to be
        // cleared here before the next test.
        TestSupport.reset();
    }

    private ViewPagerFullActivity open(ArrayList<String> paths, int position, String prefix) {
        Intent intent = new Intent(app, ViewPagerFullActivity.class).putStringArrayListExtra("wallpapers", paths)
                .putExtra("position", position).putExtra("prefix", prefix);
        // setup() drives create, start and resume, so the views exist and can be clicked right
        // away.
        return Robolectric.buildActivity(ViewPagerFullActivity.class, intent).setup().get();
    }

    private ViewPagerFullActivity openAssets() {
        // Position 1 opens the pager on the middle of the three names, and the prefix is the
        // standard Android asset URL for the wallpapers folder.
        return open(new ArrayList<>(Arrays.asList("Aurora.png", "Ember.png", "Meadow.png")), 1,
                "file:///android_asset/wallpapers/");
    }

    /** The display error of the interstitial that apply makes, if any. */
    private MaxError displayError;

    /** Set wallpaper, apply now, then one of the three targets; 2 s later the dialog applies it. */
    private ViewPagerFullActivity apply(int button, boolean withAd) throws Exception {
        // Wallpapers and toasts are cleared on each call because the tests call apply several
        // times and then read only the latest results.
        ShadowWallpaperManager.reset();
        ShadowToast.reset();
        ViewPagerFullActivity activity = openAssets();
        if (withAd) {
            // The stub ad is loaded before the click, so it is ready. displayError is read only
            // when showAd runs, so setting it after loadAd still takes effect.
            Go_To_Content.firstInterstitial = new MaxInterstitialAd("interstitial", activity);
            Go_To_Content.firstInterstitial.loadAd();
            Go_To_Content.firstInterstitial.displayError = displayError;
        }
        activity.findViewById(R.id.setBtn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.applyNow).performClick();
        // The choice layout appears asynchronously after applyNow. waitUntil idles the looper up
        // to 500 times, 10 ms apart, before it fails.
        TestSupport.waitUntil(() -> dialog.findViewById(R.id.chooseLay).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, dialog.findViewById(R.id.applyNow).getVisibility());
        dialog.findViewById(button).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.applyingLay).getVisibility());
        // idleFor runs the delayed apply. The extra idle then runs anything that step posted, such
        // as the stub ad's hidden or display-failed callback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog must be closed on every path, including a failed set.
        assertFalse(dialog.isShowing());
        return activity;
    }

    private Bitmap wallpaper(int which) {
        // The bitmap the shadow stored for one flag since the last reset, or null if none was set
        // for it.
        return ((ShadowWallpaperManager) shadowOf(WallpaperManager.getInstance(app))).getBitmap(which);
    }

    @Test
    public void pagerStartsAtTheGivenPage() {
        ViewPagerFullActivity activity = openAssets();
        // The position extra of 1 becomes the current item, and the three paths give three pages.
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals(3, activity.pagerAdapter.getCount());
        activity.findViewById(R.id.backBtn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void setHomeLockAndBothReachTheWallpaperManagerAndGoBack() throws Exception {
        // Each target runs once with no interstitial and once with one that displays and is then
        // hidden.
        for (boolean withAd : new boolean[]{false, true}) {
            ViewPagerFullActivity activity = apply(R.id.homeBtn, withAd);
            assertNotNull(wallpaper(WallpaperManager.FLAG_SYSTEM));
            // Home sets only the system flag, and lock only the lock flag, as the next block
            // checks.
            assertNull(wallpaper(WallpaperManager.FLAG_LOCK));
            assertEquals("Wallpaper set successfully", ShadowToast.getTextOfLatestToast());
            assertTrue(activity.isFinishing());

            activity = apply(R.id.lockBtn, withAd);
            assertNull(wallpaper(WallpaperManager.FLAG_SYSTEM));
            assertNotNull(wallpaper(WallpaperManager.FLAG_LOCK));
            assertEquals("Wallpaper Applied to Lock-Screen", ShadowToast.getTextOfLatestToast());
            assertTrue(activity.isFinishing());

            activity = apply(R.id.bothBtn, withAd);
            assertEquals(90, wallpaper(WallpaperManager.FLAG_SYSTEM).getWidth());
            assertNotNull(wallpaper(WallpaperManager.FLAG_LOCK));
            assertEquals("Wallpaper Applied to Home & Lock Screen", ShadowToast.getTextOfLatestToast());
            assertTrue(activity.isFinishing());
            // The stub clears its ad in showAd, so the ad stays not ready unless something loads
            // it again. When withAd is false, && skips the call, which avoids touching an
            // interstitial that is still null.
            assertFalse(withAd && Go_To_Content.firstInterstitial.isReady());
        }
    }

    @Test
    public void anInterstitialThatFailsToDisplayStillSetsTheWallpaper() throws Exception {
        // Any non-null error makes the stub skip onAdDisplayed and report onAdDisplayFailed.
        displayError = new MaxError() {
        };
        ViewPagerFullActivity activity = apply(R.id.homeBtn, true);
        assertNotNull(wallpaper(WallpaperManager.FLAG_SYSTEM));
        assertEquals("Wallpaper set successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(shadows = FailingWallpaperManager.class)
    public void aFailedSetShowsOnlyTheFailure() throws Exception {
        for (boolean withAd : new boolean[]{false, true}) {
            for (int button : new int[]{R.id.homeBtn, R.id.lockBtn, R.id.bothBtn}) {
                ViewPagerFullActivity activity = apply(button, withAd);
                // Exactly one toast confirms that no success message is shown alongside the
                // failure. The activity also stays open.
                assertEquals(1, ShadowToast.shownToastCount());
                assertEquals("Wallpaper not set", ShadowToast.getTextOfLatestToast());
                assertFalse(activity.isFinishing());
            }
        }
    }

    @Test
    public void setWallpaperDialogButtonSetsThenClosesItsProgress() {
        ViewPagerFullActivity activity = openAssets();
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // The listener is called directly, outside any dialog. The wallpaper is set before any
        // idling, while the progress dialog stays up until the 2 s pass.
        new SetWallpaperClickListener(activity, bitmap).onClick(null, 0);
        assertNotNull(wallpaper(WallpaperManager.FLAG_SYSTEM));
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertFalse(progress.isShowing());
        assertEquals("Wallpaper set successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareStartsTheChooserWithAContentUri() throws Exception {
        ViewPagerFullActivity activity = openAssets();
        activity.findViewById(R.id.shareBtn).performClick();
        // The share file is written off the main thread, so the test waits until a started
        // activity is recorded.
        TestSupport.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the send intent in EXTRA_INTENT, whose stream must be a content URI
        // from the app's provider and not a file path.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals("com.WelvaNex.X12lite.provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/temp/wallpaper.png"));
        File written = new File(WallpaperUtils.WALLPAPER_DIR, "temp/wallpaper.png");
        assertTrue(written.length() > 0);

        // a write that fails (a folder stands where the file goes) shares nothing
        assertTrue(written.delete() && written.mkdir());
        activity.findViewById(R.id.shareBtn).performClick();
        TestSupport.waitUntil(() -> "Wallpaper not shared".equals(ShadowToast.getTextOfLatestToast()));
        // getNextStartedActivity already consumed the first chooser, so null here means the failed
        // write started nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(written.delete());
    }

    @Test
    public void deleteRemovesTheFileAfterConfirmationAndClosesOnTheLast() throws Exception {
        File dir = new File(WallpaperUtils.WALLPAPER_DIR);
        dir.mkdirs();
        File first = new File(dir, "first.png");
        File second = new File(dir, "second.png");
        assertTrue(first.createNewFile() && second.createNewFile());
        // Absolute paths go with an empty prefix. Position 1 opens second.png, which is the file
        // the first delete removes.
        ViewPagerFullActivity activity = open(new ArrayList<>(Arrays.asList(first.getPath(), second.getPath())), 1, "");

        activity.findViewById(R.id.deleteBtn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Declining closes the dialog and leaves the file in place.
        dialog.findViewById(R.id.noBtn).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(second.exists());

        activity.findViewById(R.id.deleteBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yesBtn).performClick();
        assertFalse(second.exists());
        // Confirming deletes the current file, drops it from the paths and the adapter, and sets
        // result code 10. The activity stays open while a page remains.
        assertEquals(Arrays.asList(first.getPath()), activity.imagePaths);
        assertEquals(1, activity.pagerAdapter.getCount());
        assertEquals(10, shadowOf(activity).getResultCode());
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.deleteBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yesBtn).performClick();
        assertFalse(first.exists());
        // Deleting the last remaining page finishes the activity.
        assertTrue(activity.isFinishing());
    }
}
