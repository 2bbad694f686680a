package com.WelvaNex.X12lite;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.WelvaNex.X12lite.binary_cores_activities.MainActivity;
import com.WelvaNex.X12lite.binary_cores_activities.ViewPagerFullActivity;

import fragments.FavoritesFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import wallpaper.WallpaperUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FavoritesOptionsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        TestSupport.reset();
    }

    private MainActivity openTab(int tab) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void savedWallpaperIsListedSharedPreviewedAndGoneOnceDeleted() throws Exception {
        File[] old = new File(WallpaperUtils.WALLPAPER_DIR).listFiles();
        for (File file : old == null ? new File[0] : old) {
            file.delete();
        }
        Intent assets = new Intent(app, ViewPagerFullActivity.class).putExtra("position", 2)
                .putStringArrayListExtra("wallpapers", new ArrayList<>(Arrays.asList("Aurora.png", "Ember.png", "Meadow.png")))
                .putExtra("prefix", "file:///android_asset/wallpapers/");
        ViewPagerFullActivity preview = Robolectric.buildActivity(ViewPagerFullActivity.class, assets).setup().get();
        preview.findViewById(R.id.saveBtn).performClick();
        assertEquals(10, shadowOf(preview).getResultCode());
        File saved = new File(WallpaperUtils.WALLPAPER_DIR, "Meadow.png");
        TestSupport.waitUntil(() -> "Wallpaper Added to favorites".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(saved.length() > 0);

        MainActivity main = openTab(R.id.favoritesTab);
        FavoritesFragment favorites = (FavoritesFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertEquals(1, favorites.favoriteList.getAdapter().getItemCount());
        View cell = favorites.favoriteList.getChildAt(0);

        cell.findViewById(R.id.share_wallpaper).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri stream = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.WelvaNex.X12lite.provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/Meadow.png"));

        cell.findViewById(R.id.wallIV).performClick();
        Intent open = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals("", open.getStringExtra("prefix"));
        assertEquals(Arrays.asList(saved.getPath()), open.getStringArrayListExtra("wallpapers"));
        preview = Robolectric.buildActivity(ViewPagerFullActivity.class, open).setup().get();
        preview.findViewById(R.id.deleteBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yesBtn).performClick();
        assertFalse(saved.exists());
        assertTrue(preview.isFinishing());

        shadowOf(main).receiveResult(open, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, favorites.favoriteList.getAdapter().getItemCount());
    }

    @Test
    public void eachOptionStartsItsIntent() {
        MainActivity main = openTab(R.id.optionsTab);
        assertEquals(1, ((FrameLayout) main.findViewById(R.id.native_ad_option_sss)).getChildCount());
        String storePage = "https://play.google.com/store/apps/details?id=com.WelvaNex.X12lite";

        main.findViewById(R.id.share_app).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(storePage, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        main.findViewById(R.id.rate_app).performClick();
        assertEquals(storePage, shadowOf(app).getNextStartedActivity().getDataString());
        main.findViewById(R.id.more_apps).performClick();
        assertTrue(shadowOf(app).getNextStartedActivity().getDataString().startsWith("https://play.google.com/store/apps/dev?id="));
        main.findViewById(R.id.privacy).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).getNextStartedActivity().getAction());

        // with no app for the link, the privacy button says so
        shadowOf(app).checkActivities(true);
        main.findViewById(R.id.privacy).performClick();
        assertEquals("Couldn't launch the market", ShadowToast.getTextOfLatestToast());
    }
}
