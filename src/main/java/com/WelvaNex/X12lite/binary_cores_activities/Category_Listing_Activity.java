/*
 * Shows a shuffled list of the wallpaper files in one asset folder, with a native banner ad above
 * it. The folder name comes from the "folder" intent extra and is also shown as the title. A MAX
 * native ad loader fills the banner container, and its listener receives this activity.
 * ShuffleLoadTask shows the loader view, lists and shuffles the files in the background, and
 * stores them in items. It then posts TaskRunnable code 7 two seconds later. onDestroy releases
 * the ad and the loader.
 */
package com.WelvaNex.X12lite.binary_cores_activities;

import app.wallpaper.CategoryListAdapter;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.WelvaNex.X12lite.R;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import app.ui.CategoryNativeAdListener;
import app.ui.MultiClickListener;

import wallpaper.BackgroundTask;
import wallpaper.TaskRunnable;
import wallpaper.WallpaperAssets;

public class Category_Listing_Activity extends AppCompatActivity
{
    public static final int NONE = 0;

    public RecyclerView wallRecycler;
    public CategoryListAdapter loader;
    public ArrayList items;
    public String folder;
    public FrameLayout bannerAdContainer;
    public RelativeLayout loaderLayout;
    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd bannerAd;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy()
    {
        // The stored ad is released first, and only when one has been recorded. The loader itself
        // is destroyed on every exit.
        if ( bannerAd != null ) {
            nativeAdLoader.destroy(bannerAd);
        }
        nativeAdLoader.destroy();

        super.onDestroy();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_listing);

        // The launching intent must carry extras with a "folder" string; it selects the asset
        // folder listed below and becomes the title text.
        folder = getIntent().getExtras().getString("folder");

        wallRecycler = (RecyclerView)findViewById(R.id.wallList);
        loaderLayout = (RelativeLayout)findViewById(R.id.loaderLay);
        ((TextView)findViewById(R.id.topTxt)).setText(folder);
        ((ImageView)findViewById(R.id.backIV)).setOnClickListener(new MultiClickListener(this, 0));

        bannerAdContainer = findViewById(R.id.native_banner_ad_category_listing);
        // The binder maps each view id in native_ad_banner_layout to the ad field the SDK fills:
        // title, body, advertiser, icon, options and call-to-action.
        MaxNativeAdViewBinder bannerBinder = new MaxNativeAdViewBinder.Builder(R.layout.native_ad_banner_layout)
                .setTitleTextViewId(R.id.title_text_view)
                .setBodyTextViewId(R.id.body_text_view)
                .setAdvertiserTextViewId(R.id.advertiser_textView)
                .setIconImageViewId(R.id.icon_image_view)
                .setOptionsContentViewGroupId(R.id.ad_choices_containers_banner)
                .setCallToActionButtonId(R.id.native_ad_call_to_action)
                .build();

        MaxNativeAdView maxBannerAdView = new MaxNativeAdView( bannerBinder, this );

        // The ad unit id comes from the Native_Banner_Category string resource; loading starts at
        // once into the freshly built ad view.
        nativeAdLoader = new MaxNativeAdLoader(getString(R.string.Native_Banner_Category),  this );
        nativeAdLoader.setNativeAdListener(new CategoryNativeAdListener(this));
        nativeAdLoader.loadAd(maxBannerAdView);

        new ShuffleLoadTask().execute();
    }

    /**
     * Runs the file listing off the UI callbacks: onPreExecute switches to the loader,
     * doInBackground fills items, and onPostExecute schedules the next step.
     */
    public final class ShuffleLoadTask extends BackgroundTask
    {
        @Override
        public final void onPreExecute()
        {
            // The list stays hidden and the loader shown while the files are read.
            loaderLayout.setVisibility(View.VISIBLE);
            wallRecycler.setVisibility(View.GONE);
        }
        @Override
        public final void doInBackground(Object param)
        {
            String[] items;


            items = WallpaperAssets.listFiles(Category_Listing_Activity.this, folder);

            // Copying into an ArrayList gives a list the activity owns. The shuffle gives a new
            // random order each time this runs; for example, files a, b, c may come out as c, a,
            // b.
            Category_Listing_Activity.this.items = new ArrayList(Arrays.asList(items));
            Collections.shuffle(Category_Listing_Activity.this.items);
        }

        @Override
        public final void onPostExecute(Object param)
        {
            // A Handler built without a looper binds to the calling thread's looper. TaskRunnable
            // code 7 runs with this activity 2000 ms after loading ends.
            new Handler().postDelayed(new TaskRunnable(Category_Listing_Activity.this, 7, null),2000);
        }

    }


}
