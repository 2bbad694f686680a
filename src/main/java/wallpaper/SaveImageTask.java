/*
 * Saves a bitmap as a PNG in the wallpaper folder while a non-cancelable loading dialog is shown.
 * onPreExecute builds and animates the dialog on the main thread. doInBackground then writes the
 * file on the task's executor and records any error in failure. Finally, onPostExecute closes the
 * dialog and reports the outcome in a toast. The file name comes from the end of url.
 */
package wallpaper;

import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import dialogs.DialogSupport;

import com.WelvaNex.X12lite.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public final class SaveImageTask extends BackgroundTask<Void, Void, Void> {
    public final String url;
    public final Bitmap bitmap;
    public final Context context;
    public AlertDialog simpleAlert;
    /**
     * Only doInBackground sets this, and null means the write succeeded; onPostExecute reads it
     * afterwards.
     */
    public Throwable failure;

    public SaveImageTask(final Context context, final Bitmap theBitmap, final String url) {
        this.context = context;
        this.url = url;
        this.bitmap = theBitmap;
    }

    @Override
    public final void doInBackground(final Object voids) {
        try {
            // Takes the text after the last slash, so "a/b/c.png" gives "c.png". A url with no
            // slash is used whole, because lastIndexOf returns -1 and -1 + 1 is 0.
            final String filename = url.substring(url.lastIndexOf("/") + 1);
            final File dir = new File(WallpaperUtils.WALLPAPER_DIR);
            if (!dir.exists()) {
                // mkdirs also creates any missing parent folders; if it fails, the error surfaces
                // when the stream opens and ends up in failure.
                dir.mkdirs();
            }
            final File file = new File(dir, filename);
            try (OutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value 100 is ignored; an existing file with the
                // same name is overwritten.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
            failure = e;
        }

    }

    @Override
    public final void onPostExecute(final Void aVoid) {

        // onPreExecute set simpleAlert, and it always runs before this step in the TaskRunnable
        // chain.
        simpleAlert.dismiss();
        if (failure != null) {
            Toast.makeText(context, "Wallpaper not saved", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(context, "Wallpaper Added to favorites", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onPreExecute() {

        final View customLayout;
        customLayout = LayoutInflater.from(context).inflate(R.layout.loading_layout, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(customLayout);
        final CardView cardView = customLayout.findViewById((R.id.alertLay));
        simpleAlert = builder.create();
        simpleAlert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        simpleAlert.show();
        simpleAlert.setCancelable(false);
        final AnimatorSet cr = DialogSupport.createShowAnimation(cardView);
        cr.setDuration(400L);
        cr.setInterpolator(new AccelerateDecelerateInterpolator());
        cr.start();
    }
}
