package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.WelvaNex.X12lite.binary_cores_activities.ViewPagerFullActivity;

import target.ImageTarget;
import wallpaper.SaveImageTask;
import wallpaper.WallpaperUtils;

/**
 * When the bitmap is loaded, saves it with SaveImageTask under the current page's path.
 */
public final class SaveBitmapTarget extends ImageTarget<Bitmap> {
    public final ViewPagerFullActivity activity;

    @Override
    public final void onReady(Object _bitmap) {
        Bitmap bitmap = (Bitmap) _bitmap;
        ViewPagerFullActivity activity = this.activity;
        // The path is read when the load finishes, so paging during the load saves under the newer
        // page's path.
        String str = (String) activity.imagePaths.get(activity.viewPager.getCurrentItem());
        String str2 = WallpaperUtils.WALLPAPER_DIR;
        new SaveImageTask(activity, bitmap, str).execute();
    }

    @Override
    public final void onCleared(Drawable errorDrawable) {
    }

    public SaveBitmapTarget(ViewPagerFullActivity activity) {
        this.activity = activity;
    }
}
