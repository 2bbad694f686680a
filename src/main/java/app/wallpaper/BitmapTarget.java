/*
 * Receives the bitmap Glide loads for one row of a WallpaperAdapter and starts a SaveImageTask
 * with it, the adapter's context and the name at that row.
 */
package app.wallpaper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import target.LoadTarget;
import wallpaper.SaveImageTask;

public final class BitmapTarget extends LoadTarget<Bitmap> {
    public final WallpaperAdapter owner;
    public final int position;

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object resource) {
        Bitmap bitmap = (Bitmap) resource;
        Context context = this.owner.context;
        // The name is looked up when the load finishes, so position must still index names at that
        // point.
        String name = this.owner.names.get(this.position);
        SaveImageTask task = new SaveImageTask(context, bitmap, name);
        task.execute();
    }

    public BitmapTarget(WallpaperAdapter owner, int position) {
        super();
        this.owner = owner;
        this.position = position;
    }
}
