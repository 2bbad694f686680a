/*
 * Shares one click class among three buttons through a type code. Type 0 needs a
 * Category_Listing_Activity, type 1 a ViewPagerFullActivity and any other value a Dialog; a
 * mismatched target fails its cast.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.WelvaNex.X12lite.binary_cores_activities.Category_Listing_Activity;
import com.WelvaNex.X12lite.binary_cores_activities.ViewPagerFullActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class MultiClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    @Override
    public final void onClick(View view) {
        int type = this.type;
        switch (type) {
            // 0: leave the category list
            case 0: {
                Category_Listing_Activity activity = (Category_Listing_Activity) target;
                activity.onBackPressed();
            }
            break;
            // 1: load the current image as a bitmap and save it
            case 1: {
                ViewPagerFullActivity activity = (ViewPagerFullActivity) target;
                // The URI is the activity's prefix joined to the current page's path, and Glide
                // loads it as a Bitmap asynchronously.
                RequestBuilder<Bitmap> request = Glide.with(activity)
                        .asBitmap()
                        .load(Uri.parse(activity.urlPrefix
                                + activity.imagePaths.get(activity.viewPager.getCurrentItem())));
                // SaveBitmapTarget records the current path when it is built here, so the save
                // uses this page even if the user swipes before loading ends.
                request.into(new SaveBitmapTarget(activity));
                // Result code 10 is set at once, before the save has run, which matches what
                // DeleteImageClickListener sets.
                activity.setResult(10, new Intent());
            }
            break;
            // otherwise: close the dialog
            default:
                    Dialog dialog = (Dialog) target;
                    dialog.dismiss();
        }
    }

    public MultiClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
