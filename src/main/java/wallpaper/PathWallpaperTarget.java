/*
 * Receives the wallpaper bitmap from Glide and switches the options dialog from its apply button
 * to the choice row. Each of the three choice buttons gets a listener carrying the bitmap, the
 * dialog and both layouts. A cleared load does nothing.
 */
package wallpaper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.WelvaNex.X12lite.R;

import target.LoadTarget;

/**
 * Once the bitmap is loaded, the options dialog offers home screen, lock screen, and both.
 */
public final class PathWallpaperTarget extends LoadTarget<Bitmap> {
    public final Context context;
    public final AlertDialog dialog;

    public PathWallpaperTarget(final Context context, final AlertDialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onResourceReady(final Object resource) {
        final Bitmap bitmap = (Bitmap) resource;
        // Both layouts and the buttons below must exist in the dialog's layout, since each result
        // is used without a null check.
        final LinearLayout chooseLayout = dialog.findViewById(R.id.chooseLay);
        final LinearLayout applyingLayout = dialog.findViewById(R.id.applyingLay);
        dialog.findViewById(R.id.applyNow).setVisibility(View.GONE);
        chooseLayout.setVisibility(View.VISIBLE);
        // The three listeners are built from the same five values, with the bitmap being the one
        // just loaded.
        dialog.findViewById(R.id.homeBtn).setOnClickListener(new HomeScreenClickListener(context, dialog, chooseLayout, applyingLayout, bitmap));
        dialog.findViewById(R.id.lockBtn).setOnClickListener(new ApplyWallpaperClickListener(context, dialog, chooseLayout, applyingLayout, bitmap));
        dialog.findViewById(R.id.bothBtn).setOnClickListener(new HomeAndLockClickListener(context, dialog, chooseLayout, applyingLayout, bitmap));
    }

    @Override
    public final void onLoadCleared(final Drawable placeholder) {
    }
}
