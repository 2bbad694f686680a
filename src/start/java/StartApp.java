// The start: runs the app from its launcher activity under Robolectric, its host here, prints each
// screen reached and writes a PNG of the screen in front.

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric provides an Android runtime inside the JVM. The qualifiers fix a 360 by 640 dp
 * screen at mdpi, which is 360 by 640 pixels, and native graphics mode makes drawing produce real
 * pixels.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * Runs the test from a plain main, prints each failure's trace, and exits with 0 only when
     * every test passed.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // This is the launcher intent of the app's own package, and it becomes the first screen
        // built in the loop.
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity front = null;
        // seven seconds of a user's waiting, in steps of 50 ms
        for (int step = 0; step < 140; step++) {
            if (next != null) {
                // setup takes the activity from create through to visible, so its views are laid
                // out before their texts are read; each newly started activity replaces front.
                front = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
                System.out.println("Screen: " + front.getClass().getName());
            }
            // Runs the main-looper tasks due within the next 50 ms of looper time, so delayed
            // posts fire as they would in real time.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(5);
            // Takes the activity the current screen started, if any, and it is built on the next
            // step.
            next = shadowOf(app).getNextStartedActivity();
            // the texts a screen shows just before the next one comes, or at the end
            if (next != null || step == 139) {
                printTexts(front.getWindow().getDecorView());
            }
        }
        View screen = front.getWindow().getDecorView();
        // Width and height come from the last layout, 360 by 640 under the configured qualifiers.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen in front drawn to " + png);
    }

    /**
     * Walks the view tree depth first and prints each shown TextView that has text. A TextView is
     * never searched further, so each label prints once.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
