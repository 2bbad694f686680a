/*
 * Binds category cards from three parallel inputs read by position: a name list, an image-count
 * list and an array of cover heights. Each bind lists the assets under wallpapers/<name>, picks
 * one file at random as the cover and loads it through Glide, so a rebound card can show a
 * different cover. Tapping a cover goes through ItemClickListener in mode 0, which reads names and
 * context back from this adapter to open Category_Listing_Activity for that folder.
 */
package app.wallpaper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.WelvaNex.X12lite.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class CategoryAdapter extends RecyclerView.Adapter {
    public final List<String> names;
    public final List<Integer> counts;
    public final Context context;
    /**
     * Cover heights per row; the array must be at least as long as names, or binding a later row
     * throws ArrayIndexOutOfBoundsException.
     */
    public final int[] heights;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.names.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @SuppressLint("SetTextI18n")
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String location;
        CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
        viewHolder.image.getLayoutParams().height = this.heights[position];
        Context context = this.context;
        RequestManager requestManager = Glide.with(context);
        StringBuilder sb = new StringBuilder();
        sb.append("file:///android_asset/");
        String str = this.names.get(position);
        // A random image of the category is shown as its cover.
        try {
            String[] assets = context.getAssets().list("wallpapers/" + str);
            if (assets.length > 0) {
                // Example: a folder with three files gives nextInt(3) in 0..2; a draw of 1 picks
                // the second listed file, giving wallpapers/<name>/<that file>.
                location = "wallpapers/" + str + "/" + assets[new Random().nextInt(assets.length)];
            } else {
                location = null;
            }
        } catch (IOException e) {
            // On an empty or unlistable folder location stays null, and StringBuilder appends the
            // text null, so the URI ends in /android_asset/null.
            location = null;
        }
        sb.append(location);
        requestManager.asDrawable().load(Uri.parse(sb.toString())).into(viewHolder.image);
        viewHolder.name.setText(this.names.get(position));
        TextView textView = viewHolder.count;
        // counts must line up with names; the number shown is taken as given, not recounted from
        // the folder.
        textView.setText(this.counts.get(position) + " Images");
        viewHolder.image.setOnClickListener(new ItemClickListener(this, position, 0));
    }

    public CategoryAdapter(ArrayList arrayList, ArrayList arrayList2, FragmentActivity activity, int[] iArr) {
        this.names = arrayList;
        this.counts = arrayList2;
        this.context = activity;
        this.heights = iArr;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.category_design, parent, false));
    }

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView name;
        public final TextView count;

        public CategoryViewHolder(View view) {
            super(view);
            this.image = view.findViewById(R.id.categoryIV);
            this.name = view.findViewById(R.id.categoryTxt);
            this.count = view.findViewById(R.id.catSizeTxt);
        }
    }
}
