// Stand-in for material's FloatingActionButtonImpl in the R8 shape that app.fab calls; the served
// library keeps these members package-private under other names.
package com.google.android.material.floatingactionbutton;

import android.animation.TimeInterpolator;
import android.graphics.Rect;
import android.view.animation.AccelerateInterpolator;

public class FloatingActionButtonImpl {
    public static final TimeInterpolator x = new AccelerateInterpolator();
    public static final int[] C = {android.R.attr.state_pressed, android.R.attr.state_enabled};
    public static final int[] D = {android.R.attr.state_hovered, android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] E = {android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] F = {android.R.attr.state_hovered, android.R.attr.state_enabled};
    public static final int[] G = {android.R.attr.state_enabled};
    public static final int[] H = {};

    /** The button. */
    public final FloatingActionButton q;
    /** The shadow delegate. */
    public final FloatingActionButton.b_2 r;
    /** The rotation last seen. */
    public float j;
    /** Whether the button keeps the minimum touch target. */
    public boolean b;

    public FloatingActionButtonImpl(FloatingActionButton view, FloatingActionButton.b_2 delegate) {
        this.q = view;
        this.r = delegate;
    }

    /** Elevation. */
    public float e() {
        return 0f;
    }

    /** The compat shadow padding: the elevation on every side. */
    public void f(Rect rect) {
        int padding = (int) Math.ceil(e());
        rect.set(padding, padding, padding, padding);
    }

    public void g() {
    }

    public void h() {
    }

    public void i(int[] states) {
    }

    public void j(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
    }

    public void l() {
    }

    /** Called when the rotation changed. */
    public void m() {
    }

    /** Applies the padding that f gives. */
    public final void n() {
        Rect rect = new Rect();
        f(rect);
        q.setPadding(rect.left, rect.top, rect.right, rect.bottom);
    }
}
