/*
 * Runs a task in three steps: onPreExecute and onPostExecute on the main thread, and
 * doInBackground on a private single daemon thread. The steps are chained through TaskRunnable
 * kinds 2, 5 and 0.
 */
package wallpaper;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BackgroundTask<Params, Progress, Result> {
    public final ExecutorService executor;
    /**
     * execute creates this lazily on the main Looper, and TaskRunnable later uses it to post the
     * result step back.
     */
    public Handler handler;

    public BackgroundTask() {
        this.executor = Executors.newSingleThreadExecutor(new DaemonThreadFactory());
    }
    public abstract void doInBackground(final Object params);

    public abstract void onPostExecute(final Result result);
    
    public void onPreExecute() {
        
    }
    public final void execute() {
        if (handler == null) {
            synchronized (BackgroundTask.class) {
                handler = new Handler(Looper.getMainLooper());
            }
        }
        // Posting the step instead of calling onPreExecute directly keeps it on the main thread,
        // whichever thread calls execute.
        handler.post(new TaskRunnable(this, 2, null));
    }
}
