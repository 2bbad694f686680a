/*
 * Shares a bitmap through the system chooser after writing it as a PNG to a temp folder inside the
 * wallpaper folder. onPreExecute shows a non-cancelable, animated loading dialog on the main
 * thread. doInBackground writes the file on the executor and stores any error in failure.
 * onPostExecute then closes the dialog and either shows a failure toast or hands the file path to
 * WallpaperUtils.shareImage.
 */
package wallpaper;

import android.animation.AnimatorSet;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import dialogs.DialogSupport;

import com.WelvaNex.X12lite.R;
import com.WelvaNex.X12lite.binary_cores_activities.ViewPagerFullActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public final class ShareImageTask extends BackgroundTask<Void, Void, Void> {
    public final Context context;
    public final Bitmap bitmap;
    /**
     * This is set before the write starts, and onPostExecute reads it only when failure is null.
     */
    public File tempFilePath;
    public AlertDialog simpleAlert;
    public Throwable failure;

    public ShareImageTask(final ViewPagerFullActivity context, final Bitmap bitmap) {
        this.context = context;
        this.bitmap = bitmap;
    }

    @Override
    public final void doInBackground(final Object voids) {

        try {

            final File dir = new File(WallpaperUtils.WALLPAPER_DIR + "/temp");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // Because the name is fixed, every share overwrites the previous temp file.
            this.tempFilePath = new File(dir, "wallpaper.png");
            try (OutputStream out = new FileOutputStream(tempFilePath)) {
                // The quality value 100 has no effect for lossless PNG.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
            failure = e;
        }
    }

    @Override
    public final void onPostExecute(final Void aVoid) {

        simpleAlert.dismiss();
        // A failed write shares nothing, neither a missing file nor the one a previous share left.
        if (failure != null) {
            Toast.makeText(context, "Wallpaper not shared", Toast.LENGTH_SHORT).show();
            return;
        }
        final String path = this.tempFilePath.getAbsolutePath();
        WallpaperUtils.shareImage(context, path);
    }

    @Override
    public final void onPreExecute() {

        final View customLayout;
        // The inflated view has no parent; setView makes it the dialog's content.
        customLayout = LayoutInflater.from(context).inflate(R.layout.loading_layout, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(customLayout);
        final CardView cardView = customLayout.findViewById((R.id.alertLay));
        simpleAlert = builder.create();
        // A transparent window background leaves only the layout's card visible.
        simpleAlert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        simpleAlert.show();
        simpleAlert.setCancelable(false);
        // The card's show animation runs for 400 ms with ease-in and ease-out timing.
        final AnimatorSet cr = DialogSupport.createShowAnimation(cardView);
        cr.setDuration(400L);
        cr.setInterpolator(new AccelerateDecelerateInterpolator());
        cr.start();
    }
}
