/*
 * Packs several unrelated deferred actions into one Runnable, chosen by kind, and casts target and
 * argument to whatever each kind needs. Kinds 2, 5 and 0 form the BackgroundTask pipeline, and
 * kind 1 closes the progress dialog from SetWallpaperClickListener. Kinds 3, 6 and 4 drive the
 * splash screen of Activity_Start, and the default case fills the list in
 * Category_Listing_Activity. A target of the wrong class fails with a ClassCastException when the
 * runnable runs.
 */
package wallpaper;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.wallpaper.CategoryListAdapter;

import com.WelvaNex.X12lite.binary_cores_activities.Activity_Start;
import com.WelvaNex.X12lite.binary_cores_activities.Category_Listing_Activity;
import com.WelvaNex.X12lite.binary_cores_activities.Go_To_Content;

public final class TaskRunnable implements Runnable {
    public final Object target;
    public final Object argument;
    public final int kind;

    public TaskRunnable(final Object target, final int kind, final Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Kind 5 posts this step with a null argument, so onPostExecute receives null as its
            // result.
            case (0): {
                ((BackgroundTask) target).onPostExecute(argument);
                break;
            }
            case (1): {
                final ProgressDialog dialog = (ProgressDialog) target;
                final Context context = (Context) argument;
                // The wallpaper was already set before this runs, so the dialog only covers the
                // two-second delay.
                dialog.dismiss();
                Toast.makeText(context, "Wallpaper set successfully", Toast.LENGTH_SHORT).show();
                break;
            }
            // Kind 2 starts a BackgroundTask on the main thread: onPreExecute here, then kind 5 on the
            // task's executor.
            case (2): {
                final BackgroundTask task = (BackgroundTask) target;
                task.onPreExecute();
                // argument is passed on unchanged, and execute supplies null.
                task.executor.execute(new TaskRunnable(task, 5, argument));
                break;
            }
            // Kind 5 runs doInBackground on the executor and hands the result back as kind 0.
            case (5): {
                final BackgroundTask task = (BackgroundTask) target;
                task.doInBackground(argument);
                // execute created handler before kind 2 ran, so it is not null here.
                task.handler.post(new TaskRunnable(task, 0, null));
                break;
            }
            // Kinds 3, 6 and 4 are the splash steps at 2, 3 and 4 seconds.
            case (3): {
                ((Activity_Start) target).iconLayout.setVisibility(View.VISIBLE);
                break;
            }
            // This starts a one-second fade of the icon down to full transparency.
            case (6): {
                ((Activity_Start) target).iconView.animate().alpha(0.0F).setDuration(1000L);
                break;
            }
            case (4): {
                final Activity_Start activity = (Activity_Start) target;
                // finish removes the splash Activity, so pressing back does not return to it.
                activity.startActivity(new Intent(activity, Go_To_Content.class));
                activity.finish();
                break;
            }
            // Kind 7 swaps the category loader for the shuffled wallpaper list.
            default: {
                // Any kind not matched above ends up here, not only kind 7.
                final Category_Listing_Activity activity = (Category_Listing_Activity) target;
                activity.loader = new CategoryListAdapter(activity.items, activity.folder, activity);
                activity.wallRecycler.addItemDecoration(new ItemSpacingDecoration());
                activity.wallRecycler.setAdapter(activity.loader);
                activity.loaderLayout.setVisibility(View.GONE);
                activity.wallRecycler.setVisibility(View.VISIBLE);
            }
        }
    }
}
