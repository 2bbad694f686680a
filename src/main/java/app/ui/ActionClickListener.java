/*
 * One listener class serves three screens. The constructor stores a target and a type code, and
 * onClick casts the target according to that code before acting, so the pair must match or the
 * cast throws.
 */
package app.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.WelvaNex.X12lite.binary_cores_activities.Go_To_Content;
import com.WelvaNex.X12lite.binary_cores_activities.MainActivity;

import app.options.OptionsFragment;

/**
 * Type 0 closes a dialog, type 1 opens MainActivity from Go_To_Content, anything else expects an
 * OptionsFragment.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object obj = this.target;
        switch (type) {
            case 0: {
                Dialog dialog = (Dialog) obj;
                dialog.dismiss();
                break;
            }
            case 1: {
                Go_To_Content content = (Go_To_Content) obj;
                // Starts MainActivity, using the Go_To_Content instance both as the Intent's
                // Context and as the caller.
                content.startActivity(new Intent(content, MainActivity.class));
                break;
            }
            // otherwise: open the privacy policy in a browser
            default: {
                OptionsFragment fragment = (OptionsFragment) obj;
                // A 50 ms vibration gives touch feedback before the browser is launched.
                fragment.vibrator.vibrate(50L);
                Context context = fragment.getContext();
                Uri uri = Uri.parse("https://appmaker.example/privacypolicy");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    // Starting an activity from a Context that is not an Activity requires
                    // FLAG_ACTIVITY_NEW_TASK. With the flag set, the call works for whatever
                    // Context the fragment returns.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                    Toast.makeText(context, "Couldn't launch the market", Toast.LENGTH_LONG).show();
                }
                break;
            }
        }
    }

    public ActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
