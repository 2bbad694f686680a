/*
 * Binds a dialog button to Go_To_Content's static closeDialogAndExit method. The activity and
 * dialog are fixed when the listener is built, so each dialog needs its own instance.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.WelvaNex.X12lite.binary_cores_activities.Go_To_Content;

/**
 * Delegates to Go_To_Content.closeDialogAndExit with the activity and dialog captured at construction.
 */
public final class ContentDialogClickListener implements View.OnClickListener {
    public final Go_To_Content activity;
    public final Dialog dialog;

    public ContentDialogClickListener(Go_To_Content activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Go_To_Content.closeDialogAndExit(this.activity, this.dialog);
    }
}
