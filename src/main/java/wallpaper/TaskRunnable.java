package wallpaper;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.applovin.exoplayer2.l.w;

/**
 * One runnable type for several posted actions; kind selects the action and the casts applied to
 * target and argument.
 */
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
            // Kind 0 passes argument to the task's onPostExecute as its result.
            case (0): {
                ((BackgroundTask) target).onPostExecute(argument);
                break;
            }
            // Kind 1 expects a ProgressDialog target and a Context argument, and ends the
            // wallpaper progress with a toast.
            case (1): {
                final ProgressDialog dialog = (ProgressDialog) target;
                final Context context = (Context) argument;
                dialog.dismiss();
                Toast.makeText(context, "Wallpaper set successfully", Toast.LENGTH_SHORT).show();
                break;
            }
            case (2): {
                com.applovin.exoplayer2.b.g_2.a_2.h((com.applovin.exoplayer2.b.g_2.a_2) target, (com.applovin.exoplayer2.c.e_2) argument);
                break;
            }
            case (3): {
                w.a((w) target, (w.b_2) argument);
                break;
            }
            case (4): {
                com.applovin.exoplayer2.m.n_2.a_2.f((com.applovin.exoplayer2.m.n_2.a_2) target, (String) argument);
                break;
            }
            // Every kind other than 0 to 4 falls through to this call.
            default: {
                com.applovin.exoplayer2.m.n_2.a_2.a((com.applovin.exoplayer2.m.n_2.a_2) target, (Exception) argument);
            }
        }
    }
}
