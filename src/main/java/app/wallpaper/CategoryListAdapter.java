package app.wallpaper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.WelvaNex.X12lite.R;
import com.WelvaNex.X12lite.binary_cores_activities.Category_Listing_Activity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public final class CategoryListAdapter extends RecyclerView.Adapter {
    public final List<String> names;
    /**
     * Folder under wallpapers/ whose files are listed in names; it forms both the thumbnail URI
     * and the preview prefix.
     */
    public final String folder;
    public final Context context;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.names.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryListViewHolder viewHolder = (CategoryListViewHolder) holder;
        RequestManager requestManager = Glide.with(this.context);
        Uri uri = Uri.parse("file:///android_asset/wallpapers/" + this.folder + "/" + this.names.get(position));
        requestManager.asDrawable().load(uri).into(viewHolder.image);
        // The holder's adapter position is captured at bind time, so a recycled holder gets a new
        // listener on each bind.
        viewHolder.image.setOnClickListener(new CategoryItemClickListener(this, viewHolder.getAdapterPosition()));
    }

    public CategoryListAdapter(ArrayList arrayList, String str, Category_Listing_Activity activity) {
        this.names = arrayList;
        this.context = activity;
        this.folder = str;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cat_list_design, parent, false));
    }

    public static final class CategoryListViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public CategoryListViewHolder(View view) {
            super(view);
            this.image = view.findViewById(R.id.catIV);
        }
    }
}
