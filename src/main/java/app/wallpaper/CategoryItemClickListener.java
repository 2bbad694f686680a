/*
 * Handles a tap on one image in a category list by reading the name list, folder and context from
 * its CategoryListAdapter. With no ready shared interstitial it opens ViewPagerFullActivity at
 * once on the tapped row; otherwise it shows the ad and InterstitialAdListener opens the preview
 * later.
 */
package app.wallpaper;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.WelvaNex.X12lite.binary_cores_activities.Go_To_Content;
import com.WelvaNex.X12lite.binary_cores_activities.ViewPagerFullActivity;
import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.ArrayList;

import launch.LaunchEffects;

public final class CategoryItemClickListener implements View.OnClickListener {
    public final CategoryListAdapter owner;
    public final int position;

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        CategoryListAdapter owner = this.owner;
        MaxInterstitialAd interstitialAd = Go_To_Content.secondInterstitial;
        int position = this.position;
        if (interstitialAd == null || !interstitialAd.isReady()) {
            Context context = owner.context;
            Intent intent = new Intent(context, ViewPagerFullActivity.class);
            intent.putStringArrayListExtra("wallpapers", (ArrayList) owner.names);
            intent.putExtra("position", position);
            intent.putExtra("prefix", "file:///android_asset/wallpapers/" + owner.folder + "/");
            context.startActivity(intent);
            LaunchEffects.afterLaunch(context);
            // Returning here keeps the ad branch from also running after a direct launch.
            return;
        }
        // The listener is set after showAd; the preview opens when the ad is hidden or fails to
        // display.
        Go_To_Content.secondInterstitial.showAd();
        Go_To_Content.secondInterstitial.setListener(new InterstitialAdListener(owner, position));
    }

    public CategoryItemClickListener(CategoryListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
