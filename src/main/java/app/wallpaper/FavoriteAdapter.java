/*
 * Lists favourite wallpapers as a grid, where each entry in names is a complete path handed to
 * Glide as it stands, with no asset prefix. A tap on the image goes through PreviewClickListener
 * in mode 0 to open the preview for a result, and the share button goes through ItemClickListener
 * in mode 1; both read names and fragment back from this adapter by position.
 */
package app.wallpaper;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.WelvaNex.X12lite.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

import fragments.FavoritesFragment;

public final class FavoriteAdapter extends RecyclerView.Adapter {
    public final List<String> names;
    /**
     * Supplies the activity for Glide and sharing and receives the preview's result; it must be
     * attached when binding or clicks happen, since requireActivity throws otherwise.
     */
    public final Fragment fragment;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.names.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FavoriteViewHolder viewHolder = (FavoriteViewHolder) holder;
        FragmentActivity activity = this.fragment.requireActivity();
        RequestManager requestManager = Glide.with(activity);
        String path = this.names.get(position);
        // Loaded as a string, not a parsed URI, matching the empty prefix the preview uses for
        // this list.
        requestManager.asDrawable().load(path).into(viewHolder.image);
        viewHolder.image.setOnClickListener(new PreviewClickListener(this, position, 0));
        viewHolder.shareButton.setOnClickListener(new ItemClickListener(this, position, 1));
    }

    public FavoriteAdapter(ArrayList arrayList, FavoritesFragment favoritesFragment) {
        this.names = arrayList;
        this.fragment = favoritesFragment;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FavoriteViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.favorite_design, parent, false));
    }

    public static final class FavoriteViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final ImageView shareButton;

        public FavoriteViewHolder(View view) {
            super(view);
            this.image = view.findViewById(R.id.wallIV);
            this.shareButton = view.findViewById(R.id.share_wallpaper);
        }
    }
}
