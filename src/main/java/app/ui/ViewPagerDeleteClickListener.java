/*
 * Handles the viewer's back button (type 0) and delete button (any other type) for
 * ViewPagerFullActivity. Delete builds a confirmation dialog. Its no button closes it through
 * MultiClickListener, and its yes button hands the activity and dialog to
 * DeleteImageClickListener, which performs the removal.
 */
package app.ui;

import android.animation.AnimatorSet;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.WelvaNex.X12lite.R;
import com.WelvaNex.X12lite.binary_cores_activities.ViewPagerFullActivity;

import dialogs.DialogSupport;

public final class ViewPagerDeleteClickListener implements View.OnClickListener {
    public final int type;
    public final ViewPagerFullActivity activity;

    @Override
    public final void onClick(View view) {
        int type = this.type;
        ViewPagerFullActivity viewActivity = this.activity;
        switch (type) {
            case 0: {
                viewActivity.onBackPressed();
                break;
            }
            // otherwise: ask before deleting the current image
            default: {
                // With no images left there is nothing to delete, so the activity is finished
                // instead of opening the dialog.
                if (viewActivity.imagePaths.size() > 0) {
                    Dialog dialog = new Dialog(viewActivity);
                    dialog.setContentView(R.layout.delete_layout);
                    // The window background is made transparent so that only the inflated layout
                    // is drawn.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    LinearLayout alertLay = dialog.findViewById(R.id.alertLay);
                    TextView noBtn = dialog.findViewById(R.id.noBtn);
                    TextView yesBtn = dialog.findViewById(R.id.yesBtn);
                    // Type 2 falls to MultiClickListener's default branch, which dismisses this
                    // dialog.
                    noBtn.setOnClickListener(new MultiClickListener(dialog, 2));
                    // The yes listener receives the dialog so it can dismiss it before deleting.
                    yesBtn.setOnClickListener(new DeleteImageClickListener(viewActivity, dialog));
                    dialog.show();
                    // The DialogSupport show animation is built for the alert layout and started
                    // after show(), running 400 ms with accelerate-decelerate easing.
                    AnimatorSet anim = DialogSupport.createShowAnimation(alertLay);
                    anim.setDuration(400);
                    anim.setInterpolator(new AccelerateDecelerateInterpolator());
                    anim.start();
                } else {
                    viewActivity.finish();
                }
            }
        }
    }

    public ViewPagerDeleteClickListener(ViewPagerFullActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
