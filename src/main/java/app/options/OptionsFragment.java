/*
 * Builds the options screen: it inflates the layout, loads a native ad into a frame, and attaches
 * click listeners to four images. The loader is made fresh in each onCreateView, and onDestroyView
 * frees both the shown ad and the loader. vibrator is shared with the kind-0 ClickDispatcher,
 * which uses it on every click.
 */
package app.options;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.ui.ActionClickListener;

import com.WelvaNex.X12lite.R;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public class OptionsFragment extends Fragment {

    public Vibrator vibrator;

    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd nativeAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragment_options = inflater.inflate(R.layout.fragment_options, container, false);
        final FrameLayout adContainer = fragment_options.findViewById(R.id.native_ad_option_sss);
        // A new loader is made for each view; onDestroyView releases it, so loader and view share
        // a lifetime.
        nativeAdLoader = new MaxNativeAdLoader(getString(R.string.Native_AD_Options), requireContext());
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {

            @Override
            public final void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd ad) {
                // The previous ad is destroyed before it is replaced, so at most one loaded ad is
                // held at a time.
                if (nativeAd != null) {
                    nativeAdLoader.destroy(nativeAd);
                }
                // Save ad for cleanup.
                nativeAd = ad;
                // Add ad view to view.
                adContainer.removeAllViews();
                adContainer.addView(maxNativeAdView);
            }

            @Override
            public final void onNativeAdClicked(MaxAd ad) {

            }

            // A failed load is ignored, and the container keeps whatever it already holds.
            @Override
            public final void onNativeAdLoadFailed(String adUnitId, MaxError error) {

            }
        });
        nativeAdLoader.loadAd();
////// Share App
        ImageView img = fragment_options.findViewById(R.id.share_app);
        // Set before any click listener is attached, so the more-apps handler never sees it null.
        vibrator = (Vibrator) requireContext().getSystemService(Context.VIBRATOR_SERVICE);
        img.setOnClickListener(new OptionsClickListener(this, 0));
/////more apps
        img = fragment_options.findViewById(R.id.more_apps);
        // Kind 0 vibrates and opens the store page.
        img.setOnClickListener(new ClickDispatcher(this, 0));

/////privacy
        img = fragment_options.findViewById(R.id.privacy);
        img.setOnClickListener(new ActionClickListener(this, 2));
////////Rate App
        img = fragment_options.findViewById(R.id.rate_app);
        img.setOnClickListener(new OptionsClickListener(this, 1));


        return fragment_options;
    }

    /**
     * Releases the shown ad and its loader with the view; the next view makes and loads new ones.
     */
    @Override
    public final void onDestroyView() {
        // The ad is released through the loader, so this must run before the loader itself is
        // destroyed.
        if (nativeAd != null) {
            nativeAdLoader.destroy(nativeAd);
            nativeAd = null;
        }
        // nativeAdLoader is always set here, because onCreateView creates it before the view
        // exists.
        nativeAdLoader.destroy();
        super.onDestroyView();
    }


}
