/*
 * Opens ViewPagerFullActivity for a tapped thumbnail, choosing its behaviour from a mode number
 * fixed at construction and casting the stored adapter to match. Mode 0 serves FavoriteAdapter and
 * launches through the fragment for a result; any other mode serves WallpaperAdapter and may first
 * show the shared interstitial, leaving the launch to WallpaperAdListener.
 */
package app.wallpaper;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.WelvaNex.X12lite.binary_cores_activities.Go_To_Content;
import com.WelvaNex.X12lite.binary_cores_activities.ViewPagerFullActivity;
import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.ArrayList;

import launch.LaunchEffects;

public final class PreviewClickListener implements View.OnClickListener {
    /**
     * 0 must come with a FavoriteAdapter and any other value with a WallpaperAdapter, or the cast
     * in onClick throws ClassCastException.
     */
    public final int type;
    public final RecyclerView.Adapter owner;
    public final int position;

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int type = this.type;
        int position = this.position;
        RecyclerView.Adapter adapter = this.owner;
        switch (type) {
            case 0:
                FavoriteAdapter favoriteAdapter = (FavoriteAdapter) adapter;
                Fragment fragment = favoriteAdapter.fragment;
                Intent intent = new Intent(fragment.getActivity(), ViewPagerFullActivity.class);
                intent.putStringArrayListExtra("wallpapers", (ArrayList) favoriteAdapter.names);
                intent.putExtra("position", position);
                // Favourite entries are full paths, and PreviewPagerAdapter loads them unchanged
                // when the prefix is empty.
                intent.putExtra("prefix", "");
                // Launching through the fragment with request code 10 sends the result to that
                // fragment's onActivityResult rather than the activity's.
                fragment.startActivityForResult(intent, 10, null);
                LaunchEffects.afterLaunch(fragment.getActivity());
                return;
            default:
                WallpaperAdapter owner = (WallpaperAdapter) adapter;
                // With no ready interstitial the preview opens straight away; otherwise it waits
                // for WallpaperAdListener, until the ad is hidden or fails to display.
                MaxInterstitialAd interstitialAd = Go_To_Content.secondInterstitial;
                if (interstitialAd == null || !interstitialAd.isReady()) {
                    Context context = owner.context;
                    Intent intent2 = new Intent(context, ViewPagerFullActivity.class);
                    intent2.putStringArrayListExtra("wallpapers", (ArrayList) owner.names);
                    intent2.putExtra("position", position);
                    // Wallpaper names are relative to the wallpapers asset folder, so this prefix
                    // matches the one WallpaperAdapter uses for thumbnails.
                    intent2.putExtra("prefix", "file:///android_asset/wallpapers/");
                    context.startActivity(intent2);
                    LaunchEffects.afterLaunch(context);
                    return;
                }
                Go_To_Content.secondInterstitial.showAd();
                Go_To_Content.secondInterstitial.setListener(new WallpaperAdListener(owner, position));
                return;
        }
    }

    public PreviewClickListener(RecyclerView.Adapter adapter, int position, int type) {
        this.type = type;
        this.owner = adapter;
        this.position = position;
    }
}
