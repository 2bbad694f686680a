/*
 * Carries out a confirmed deletion of the image shown in ViewPagerFullActivity. It removes the
 * file, drops its path from the activity's list and rebuilds the pager adapter, then either keeps
 * the viewer open or finishes it.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.WelvaNex.X12lite.binary_cores_activities.ViewPagerFullActivity;

import app.wallpaper.PreviewPagerAdapter;

import java.io.File;

public final class DeleteImageClickListener implements View.OnClickListener {
    public final ViewPagerFullActivity activity;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        ViewPagerFullActivity activity = this.activity;
        dialog.dismiss();
        File file = new File(activity.imagePaths.get(activity.viewPager.getCurrentItem()));
        // If the file is already gone, nothing beyond the dialog dismissal happens, so the list
        // and pager stay as they were.
        if (file.exists()) {
            file.delete();
            int selectedImg = 0;
            if (activity.imagePaths.size() > 0 && activity.viewPager.getCurrentItem() < activity.imagePaths.size()) {
                selectedImg = activity.viewPager.getCurrentItem();
            }
            activity.imagePaths.remove(activity.viewPager.getCurrentItem());
            // The adapter is rebuilt over the shortened list. For example, deleting index 1 of
            // three paths leaves two, and the pager then shows index 1, which is the former third
            // image.
            activity.pagerAdapter = new PreviewPagerAdapter(activity, activity.imagePaths, activity.urlPrefix);
            activity.viewPager.setAdapter(activity.pagerAdapter);
            activity.setResult(10, new Intent());
            if (activity.imagePaths.size() > 0) {
                activity.viewPager.setCurrentItem(selectedImg);
            } else {
                // When the last image is deleted, the activity finishes because no page is left to
                // show.
                activity.finish();
            }
        }
    }

    public DeleteImageClickListener(ViewPagerFullActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
