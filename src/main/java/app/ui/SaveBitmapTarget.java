package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.WelvaNex.X12lite.binary_cores_activities.ViewPagerFullActivity;

import target.ImageTarget;
import wallpaper.SaveImageTask;

/**
 * When the bitmap is loaded, saves it with SaveImageTask under the path of the page it was made on.
 */
public final class SaveBitmapTarget extends ImageTarget<Bitmap> {
    public final ViewPagerFullActivity activity;
    /** The path of the page shown when the save was asked for, whatever page is shown later. */
    public final String path;

    @Override
    public final void onReady(Object resource) {
        Bitmap bitmap = (Bitmap) resource;
        ViewPagerFullActivity activity = this.activity;
        new SaveImageTask(activity, bitmap, path).execute();
    }

    @Override
    public final void onCleared(Drawable errorDrawable) {
    }

    public SaveBitmapTarget(ViewPagerFullActivity activity) {
        this.activity = activity;
        this.path = activity.imagePaths.get(activity.viewPager.getCurrentItem());
    }
}
