/*
 * Serves two buttons of ViewPagerFullActivity by type code: type 0 shares the current image, and
 * any other type opens the wallpaper options dialog. Sharing either passes a path straight to
 * WallpaperUtils or loads a bitmap with Glide for WallpaperLoadTarget, which runs ShareImageTask.
 * The dialog wires its apply button to LoadImageClickListener with the prefix and path read when
 * the dialog opens.
 */
package app.ui;

import android.animation.AnimatorSet;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.WelvaNex.X12lite.R;
import com.WelvaNex.X12lite.binary_cores_activities.ViewPagerFullActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import dialogs.DialogSupport;
import wallpaper.LoadImageClickListener;
import wallpaper.WallpaperUtils;

public final class ViewPagerOptionsClickListener implements View.OnClickListener {
    public final int type;
    public final ViewPagerFullActivity activity;

    @Override
    public final void onClick(View view) {
        int type = this.type;
        ViewPagerFullActivity viewActivity = this.activity;
        switch (type) {
            // 0: share the current image, loading it first when it has a prefix
            case 0:
                if (viewActivity.urlPrefix.equals("")) {
                    // With an empty prefix the concatenation is just the stored path, which is
                    // handed to shareImage as is.
                    WallpaperUtils.shareImage(viewActivity,
                            viewActivity.urlPrefix
                                    + viewActivity.imagePaths.get(viewActivity.viewPager.getCurrentItem()));
                } else {
                    RequestBuilder<Bitmap> requestBuilder = Glide.with(viewActivity)
                            .asBitmap()
                            .load(Uri.parse(viewActivity.urlPrefix
                                    + viewActivity.imagePaths.get(viewActivity.viewPager.getCurrentItem())));
                    // With a prefix, the combined URI is fetched as a bitmap first, and sharing
                    // happens later when WallpaperLoadTarget receives it.
                    requestBuilder.into(new WallpaperLoadTarget(viewActivity));
                }
                break;
            // otherwise: show the wallpaper options dialog
            default:
                // Prefix and path are read now, so the apply action works on the page shown when
                // the dialog opened, not a later one.
                String baseUrl = viewActivity.urlPrefix;
                String imagePath = viewActivity.imagePaths.get(viewActivity.viewPager.getCurrentItem());
                // Inflated with a null parent because the builder places the view in the dialog
                // rather than attaching it here.
                View wallpaperOptionsView = LayoutInflater.from(viewActivity)
                        .inflate(R.layout.options_wallpaper, null);
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(
                        viewActivity);
                builder.setView(wallpaperOptionsView);
                CardView alertCard = wallpaperOptionsView.findViewById(R.id.alertLay);
                LinearLayout applyNow = wallpaperOptionsView.findViewById(R.id.applyNow);
                androidx.appcompat.app.AlertDialog alertDialog = builder.create();
                // The dialog is created before this listener is attached so that
                // LoadImageClickListener can be given the dialog itself.
                applyNow.setOnClickListener(new LoadImageClickListener(viewActivity, alertDialog, baseUrl, imagePath));
                // The window exists after create(), so its background can be made transparent
                // before show().
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                alertDialog.show();
                // Same 400 ms accelerate-decelerate entrance as the delete dialog, applied to the
                // options card.
                AnimatorSet anim = DialogSupport.createShowAnimation(alertCard);
                anim.setDuration(400);
                anim.setInterpolator(new AccelerateDecelerateInterpolator());
                anim.start();
        }
    }

    public ViewPagerOptionsClickListener(ViewPagerFullActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
