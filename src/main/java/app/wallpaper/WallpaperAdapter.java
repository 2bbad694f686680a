package app.wallpaper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.WelvaNex.X12lite.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public final class WallpaperAdapter extends RecyclerView.Adapter {
    /**
     * Read back by the listeners and BitmapTarget by position, so an entry must still exist at
     * that position when a tap or finished load reads it.
     */
    public final List<String> names;
    public final Context context;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.names.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @SuppressLint("RecyclerView")
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WallpaperViewHolder viewHolder = (WallpaperViewHolder) holder;
        RequestManager requestManager = Glide.with(this.context);
        Uri uri = Uri.parse("file:///android_asset/wallpapers/" + this.names.get(position));
        requestManager.asDrawable().load(uri).into(viewHolder.image);
        // The bind-time position is stored in each listener, so recycled holders get fresh
        // listeners on every bind.
        viewHolder.image.setOnClickListener(new PreviewClickListener(this, position, 1));
        viewHolder.downloadButton.setOnClickListener(new ItemClickListener(this, position, 2));
    }

    public WallpaperAdapter(ArrayList arrayList, FragmentActivity activity) {
        this.names = arrayList;
        this.context = activity;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WallpaperViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.wallpaper_design, parent, false));
    }

    public static final class WallpaperViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final ImageView downloadButton;

        public WallpaperViewHolder(View view) {
            super(view);
            this.image = view.findViewById(R.id.wallIV);
            this.downloadButton = view.findViewById(R.id.downloadIV);
        }
    }
}
