package app.fab;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;

/**
 * A {@link ViewTreeObserver.OnPreDrawListener} that refreshes the button implementation when the
 * button's rotation changes.
 */
public final class FabRotationListener implements ViewTreeObserver.OnPreDrawListener {
    public final FloatingActionButtonImpl fab;

    public FabRotationListener(FloatingActionButtonImpl fab) {
        this.fab = fab;
    }

    @Override
    public final boolean onPreDraw() {
        // Only refresh when the rotation differs from the stored one
        float rotation = fab.view.getRotation();
        // Storing the new value first means an unchanged rotation on the next frame does nothing.
        if (fab.rotation != rotation) {
            fab.rotation = rotation;
            fab.updateFromViewRotation();
        }
        // Returning true lets the current draw pass go ahead. Returning false would cancel it.
        return true;
    }
}
