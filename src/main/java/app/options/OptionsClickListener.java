/*
 * Handles the options fragment's share and rate controls. Each click gives a short vibration and
 * builds the store link from the app's package name. It then starts either a plain-text share
 * chooser or a view intent for that link.
 */
package app.options;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Kind 0 shares the app's store link; any other kind opens the app's store page.
 */
public final class OptionsClickListener implements View.OnClickListener {
    public final OptionsFragment target;
    public final int kind;

    public OptionsClickListener(OptionsFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        OptionsFragment fragment = this.target;
        // Vibrates for 50 ms before either intent starts.
        fragment.vibrator.vibrate(50);
        String link = "https://play.google.com/store/apps/details?id=" + fragment.requireContext().getPackageName();
        switch (kind) {
            case 0: {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, link);
                fragment.startActivity(Intent.createChooser(intent, "Share App"));
                break;
            }
            // Any kind other than 0, for example 1, takes this branch.
            default: {
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                break;
            }
        }
    }
}
