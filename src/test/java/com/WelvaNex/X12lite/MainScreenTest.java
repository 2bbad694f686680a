package com.WelvaNex.X12lite;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.options.OptionsFragment;

import com.WelvaNex.X12lite.binary_cores_activities.Category_Listing_Activity;
import com.WelvaNex.X12lite.binary_cores_activities.Go_To_Content;
import com.WelvaNex.X12lite.binary_cores_activities.MainActivity;
import com.WelvaNex.X12lite.binary_cores_activities.ViewPagerFullActivity;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import fragments.FavoritesFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import wallpaper.WallpaperUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        TestSupport.reset();
    }

    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    private Intent nextStarted(Class<?> screen) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void mainScreenShowsWallpapersAndCategoriesAndSwitchesTabs() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView wallpapers = activity.wallpaperList;
        assertEquals(3, wallpapers.getAdapter().getItemCount());
        // spacing on the sides and the bottom, none on top
        View cell = wallpapers.getChildAt(0);
        assertEquals(1, wallpapers.getLayoutManager().getLeftDecorationWidth(cell));
        assertEquals(1, wallpapers.getLayoutManager().getBottomDecorationHeight(cell));
        assertEquals(0, wallpapers.getLayoutManager().getTopDecorationHeight(cell));

        activity.findViewById(R.id.categoriesTab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, wallpapers.getVisibility());
        assertEquals(View.VISIBLE, activity.categoryList.getVisibility());
        assertEquals(Arrays.asList("Abstract", "City", "Nature"), texts(activity.categoryList, R.id.categoryTxt));
        assertEquals(Arrays.asList("3 Images", "2 Images", "3 Images"), texts(activity.categoryList, R.id.catSizeTxt));

        activity.findViewById(R.id.favoritesTab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.fragmentContainer.getVisibility());
        assertEquals(View.GONE, activity.categoryList.getVisibility());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof FavoritesFragment);
        activity.findViewById(R.id.optionsTab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof OptionsFragment);
    }

    @Test
    public void categoryTapOpensItsListing() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.categoriesTab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.categoryList.getChildAt(1).findViewById(R.id.categoryIV).performClick();
        assertEquals("City", nextStarted(Category_Listing_Activity.class).getStringExtra("folder"));
    }

    @Test
    public void listingShowsTheLoaderThenEveryWallpaperOfTheFolder() throws Exception {
        Intent intent = new Intent(app, Category_Listing_Activity.class).putExtra("folder", "Nature");
        Category_Listing_Activity activity = Robolectric.buildActivity(Category_Listing_Activity.class, intent).setup().get();
        assertEquals("Nature", ((TextView) activity.findViewById(R.id.topTxt)).getText().toString());
        assertEquals(View.VISIBLE, activity.loaderLayout.getVisibility());
        assertEquals(View.GONE, activity.wallRecycler.getVisibility());
        FrameLayout banner = activity.bannerAdContainer;
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.findViewById(R.id.title_text_view).isSelected());
        assertTrue(banner.findViewById(R.id.body_text_view).isSelected());

        TestSupport.waitUntil(() -> activity.items != null);
        assertNull(activity.loader);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(View.GONE, activity.loaderLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.wallRecycler.getVisibility());
        assertEquals(new HashSet<>(Arrays.asList("Forest.png", "Lake.png", "Sand.png")), new HashSet<>(activity.loader.names));
        assertEquals(3, activity.wallRecycler.getChildCount());

        // a tap opens the preview, through the interstitial once one is ready
        activity.wallRecycler.getChildAt(2).performClick();
        Intent preview = nextStarted(ViewPagerFullActivity.class);
        assertEquals(2, preview.getIntExtra("position", -1));
        assertEquals("file:///android_asset/wallpapers/Nature/", preview.getStringExtra("prefix"));
        assertEquals(activity.loader.names, preview.getStringArrayListExtra("wallpapers"));
        Go_To_Content.secondInterstitial = new MaxInterstitialAd("interstitial", activity);
        Go_To_Content.secondInterstitial.loadAd();
        activity.wallRecycler.getChildAt(1).performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, nextStarted(ViewPagerFullActivity.class).getIntExtra("position", -1));

        activity.findViewById(R.id.backIV).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wallpaperTapReachesThePreviewWithOrWithoutAnInterstitial() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.wallpaperList.getChildAt(1).findViewById(R.id.wallIV).performClick();
        Intent preview = nextStarted(ViewPagerFullActivity.class);
        assertEquals(1, preview.getIntExtra("position", -1));
        assertEquals("file:///android_asset/wallpapers/", preview.getStringExtra("prefix"));
        assertEquals(Arrays.asList("Aurora.png", "Ember.png", "Meadow.png"), preview.getStringArrayListExtra("wallpapers"));

        Go_To_Content.secondInterstitial = new MaxInterstitialAd("interstitial", activity);
        Go_To_Content.secondInterstitial.loadAd();
        activity.wallpaperList.getChildAt(2).findViewById(R.id.wallIV).performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, nextStarted(ViewPagerFullActivity.class).getIntExtra("position", -1));
        assertFalse(Go_To_Content.secondInterstitial.isReady());

        // an interstitial that fails to display lets the tap through all the same
        Go_To_Content.secondInterstitial.loadAd();
        Go_To_Content.secondInterstitial.displayError = new MaxError() {
        };
        activity.wallpaperList.getChildAt(0).findViewById(R.id.wallIV).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, nextStarted(ViewPagerFullActivity.class).getIntExtra("position", -1));
    }

    @Test
    public void downloadButtonSavesTheWallpaperAsAPng() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        File saved = new File(WallpaperUtils.WALLPAPER_DIR, "Ember.png");
        saved.delete();
        activity.wallpaperList.getChildAt(1).findViewById(R.id.downloadIV).performClick();
        TestSupport.waitUntil(() -> saved.length() > 0);
        TestSupport.waitUntil(() -> "Wallpaper Added to favorites".equals(
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        byte[] png = java.nio.file.Files.readAllBytes(saved.toPath());
        assertEquals(90, android.graphics.BitmapFactory.decodeByteArray(png, 0, png.length).getWidth());

        // a write that fails (a folder stands where the file goes) says so
        File blocked = new File(WallpaperUtils.WALLPAPER_DIR, "Meadow.png");
        blocked.delete();
        assertTrue(blocked.mkdirs());
        activity.wallpaperList.getChildAt(2).findViewById(R.id.downloadIV).performClick();
        TestSupport.waitUntil(() -> "Wallpaper not saved".equals(
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertTrue(blocked.delete());
    }
}
