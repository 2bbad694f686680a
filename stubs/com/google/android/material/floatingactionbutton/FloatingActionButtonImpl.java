// Stand-in for material's FloatingActionButtonImpl, with the members that app.fab calls; the served
// library keeps this class package-private.
package com.google.android.material.floatingactionbutton;

import android.animation.TimeInterpolator;
import android.graphics.Rect;
import android.view.animation.AccelerateInterpolator;

public class FloatingActionButtonImpl {
    public static final TimeInterpolator ELEVATION_ANIM_INTERPOLATOR = new AccelerateInterpolator();
    public static final int[] PRESSED_ENABLED_STATE_SET = {android.R.attr.state_pressed, android.R.attr.state_enabled};
    public static final int[] HOVERED_FOCUSED_ENABLED_STATE_SET = {android.R.attr.state_hovered, android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] FOCUSED_ENABLED_STATE_SET = {android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] HOVERED_ENABLED_STATE_SET = {android.R.attr.state_hovered, android.R.attr.state_enabled};
    public static final int[] ENABLED_STATE_SET = {android.R.attr.state_enabled};
    public static final int[] EMPTY_STATE_SET = {};

    public final FloatingActionButton view;
    public final FloatingActionButton.ShadowDelegate shadowViewDelegate;
    /** The rotation last seen. */
    public float rotation;
    public boolean ensureMinTouchTargetSize;

    public FloatingActionButtonImpl(FloatingActionButton view, FloatingActionButton.ShadowDelegate shadowViewDelegate) {
        this.view = view;
        this.shadowViewDelegate = shadowViewDelegate;
    }

    /**
     * Always 0 in this stub, whereas the library returns the elevation that was set. getPadding
     * therefore gives zero on every side.
     */
    public float getElevation() {
        return 0f;
    }

    /** The compat shadow padding: the elevation on every side. */
    public void getPadding(Rect rect) {
        int padding = (int) Math.ceil(getElevation());
        rect.set(padding, padding, padding, padding);
    }

    public void g() {
    }

    public void onCompatShadowChanged() {
    }

    public void onDrawableStateChanged(int[] state) {
    }

    public void onElevationsChanged(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
    }

    public void l() {
    }

    /** Called when the rotation changed. */
    public void updateFromViewRotation() {
    }

    /** Applies the padding that getPadding gives. */
    public final void updatePadding() {
        Rect rect = new Rect();
        getPadding(rect);
        view.setPadding(rect.left, rect.top, rect.right, rect.bottom);
    }
}
