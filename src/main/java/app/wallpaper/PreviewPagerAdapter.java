/*
 * Supplies one page per entry in paths for a ViewPager, inflating a layout per page and loading
 * its image through Glide. Each page's image is prefix plus entry; an empty prefix marks entries
 * as full paths, any other prefix marks them as asset-relative names to be parsed as URIs. The
 * inflated view itself is the page key, which isViewFromObject compares and destroyItem removes.
 */
package app.wallpaper;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.WelvaNex.X12lite.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;

public final class PreviewPagerAdapter extends PagerAdapter {
    public final AppCompatActivity activity;
    public final ArrayList<String> paths;
    public final String prefix;

    @Override // androidx.viewpager.widget.PagerAdapter
    public final int getCount() {
        return this.paths.size();
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the inflated view as the key.
        return view == object;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // The cast needs the root of preview_list_design to be a RelativeLayout, or removal throws
        // ClassCastException.
        container.removeView((RelativeLayout) object);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final Object instantiateItem(ViewGroup container, int position) {
        AppCompatActivity activity = this.activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.preview_list_design, container, false);
        ImageView imageView = view.findViewById(R.id.imageView);
        boolean equals = this.prefix.equals("");
        RequestManager requestManager = Glide.with(activity);
        RequestBuilder<Drawable> requestBuilder;
        // With an empty prefix the entries are loaded as plain paths, otherwise they are parsed as URIs.
        if (equals) {
            String p = this.prefix;
            ArrayList<String> arrayList = this.paths;
            // Since the prefix is empty here, path equals the list entry itself.
            String path = p + arrayList.get(position);
            requestBuilder = requestManager.asDrawable().load(path);
        } else {
            ArrayList<String> arrayList2 = this.paths;
            Uri uri = Uri.parse(this.prefix + arrayList2.get(position));
            requestBuilder = requestManager.asDrawable().load(uri);
        }
        requestBuilder.into(imageView);
        container.addView(view);
        return view;
    }

    public PreviewPagerAdapter(AppCompatActivity appCompatActivity, ArrayList<String> arrayList, String str) {
        this.activity = appCompatActivity;
        this.paths = arrayList;
        this.prefix = str;
    }
}
