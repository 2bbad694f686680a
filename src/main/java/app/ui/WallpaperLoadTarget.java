/*
 * Receives the bitmap Glide loads for sharing and starts a ShareImageTask for it with the
 * activity. A cleared load needs no action here.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.WelvaNex.X12lite.binary_cores_activities.ViewPagerFullActivity;

import target.ImageTarget;
import wallpaper.ShareImageTask;

public final class WallpaperLoadTarget extends ImageTarget<Bitmap> {
    public final ViewPagerFullActivity activity;

    @Override
    public final void onReady(Object resource) {
        // The resource arrives as Object and is cast to Bitmap, matching the asBitmap request that
        // feeds this target.
        Bitmap bitmap = (Bitmap) resource;
        new ShareImageTask(activity, bitmap).execute();
    }

    @Override
    public final void onCleared(Drawable errorDrawable) {
    }

    public WallpaperLoadTarget(ViewPagerFullActivity activity) {
        this.activity = activity;
    }
}
