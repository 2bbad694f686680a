/*
 * Dispatches taps for three adapters on a mode number fixed at construction, casting the stored
 * adapter to the class that mode expects. Mode 0 opens Category_Listing_Activity with a category
 * folder, mode 1 shares a favourite's path, and any other mode loads an asset bitmap into a
 * BitmapTarget, which saves it.
 */
package app.wallpaper;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.WelvaNex.X12lite.binary_cores_activities.Category_Listing_Activity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import wallpaper.WallpaperUtils;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Must match the adapter passed in: 0 with CategoryAdapter, 1 with FavoriteAdapter, anything
     * else with WallpaperAdapter, or the cast throws ClassCastException.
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
                CategoryAdapter categoryAdapter = (CategoryAdapter) adapter;
                Context context = categoryAdapter.context;
                Intent intent = new Intent(context, Category_Listing_Activity.class);
                // The category name doubles as the folder extra, the same name used for the cover
                // path under wallpapers/.
                intent.putExtra("folder", categoryAdapter.names.get(position));
                context.startActivity(intent);
                return;
            case 1:
                FavoriteAdapter favoriteAdapter = (FavoriteAdapter) adapter;
                String path = favoriteAdapter.names.get(position);
                FragmentActivity activity = favoriteAdapter.fragment.requireActivity();
                WallpaperUtils.shareImage(activity, path);
                return;
            default:
                WallpaperAdapter wallpaperAdapter = (WallpaperAdapter) adapter;
                StringBuilder sb = new StringBuilder();
                sb.append("file:///android_asset/wallpapers/");
                sb.append(wallpaperAdapter.names.get(position));
                // The bitmap is loaded asynchronously; saving happens later in
                // BitmapTarget.onResourceReady, not in this click.
                RequestBuilder<Bitmap> wallpapersBuilder = Glide.with(wallpaperAdapter.context).asBitmap().load(Uri.parse(sb.toString()));
                wallpapersBuilder.into(new BitmapTarget(wallpaperAdapter, position));
                return;
        }
    }

    public ItemClickListener(RecyclerView.Adapter adapter, int position, int type) {
        this.type = type;
        this.owner = adapter;
        this.position = position;
    }
}
