/*
 * Static wrappers for window-insets and input editor calls that exist only from Android 11 (API
 * 30), so callers must reach them only there.
 */
package ui.compat;

import android.view.WindowInsetsController;
import android.view.inputmethod.EditorInfo;

public final class SystemBarsCompat {

    public static void setSystemBarsBehaviorSwipe(WindowInsetsController controller) {
        // Hidden system bars reappear briefly when the user swipes from the edge.
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    public static void setSurroundingSubText(EditorInfo editorInfo, CharSequence subText) {
        // the sub text starts at offset 0
        editorInfo.setInitialSurroundingSubText(subText, 0);
    }

    public static void clearLightNavigationBars(WindowInsetsController controller) {
        // Value 0 with the light navigation mask clears only that bit, giving light icons on the
        // navigation bar and leaving other appearance flags as they were.
        controller.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
        );
    }

    public static void setLightStatusBars(WindowInsetsController controller) {
        // Using the same flag as value and mask sets just that bit, so status bar icons draw dark.
        controller.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        );
    }
}
