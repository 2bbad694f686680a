/*
 * Floating action button behaviour that drives shadow depth through a StateListAnimator on the
 * view: onElevationsChanged builds one animator set per button state, installs it on the view,
 * then refreshes padding when needed. Padding comes from the superclass while compat padding is
 * on, and otherwise from the view's size dimension and the touch-target flag; shouldAddPadding
 * tests the same two conditions. The rotation and drawable-state hooks do no work here.
 */
package app.fab;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;

import java.util.ArrayList;
import java.util.List;

public final class PreLollipopFabImpl extends FloatingActionButtonImpl {

    /**
     * Holds the last animator installed by onElevationsChanged, so it can tell whether the view
     * still uses it.
     */
    public StateListAnimator stateListAnimator;

    public PreLollipopFabImpl(FloatingActionButton view, FloatingActionButton.ShadowDelegate shadowViewDelegate) {
        super(view, shadowViewDelegate);
    }

    @Override
    public final void g() {
    }

    @Override
    public final void onCompatShadowChanged() {
        // Recomputes padding when the compat shadow setting changes, since getPadding picks its
        // branch from that setting.
        updatePadding();
    }

    @Override
    public final void l() {
    }

    @Override
    public final void onElevationsChanged(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
        // Rebuild the animator only while the view still uses the one set here last
        if (view.getStateListAnimator() == stateListAnimator) {
            // The field starts null, so the first call rebuilds only if the view has no animator
            // yet; this local shadows the field until the assignment below.
            StateListAnimator stateListAnimator = new StateListAnimator();

            AnimatorSet set = createElevationAnimatorSet(elevation, pressedTranslationZ);
            // A StateListAnimator runs the first state set that matches, so pressed goes first,
            // the hovered/focused sets next, plain enabled after them and the empty set last as
            // the catch-all.
            stateListAnimator.addState(FloatingActionButtonImpl.PRESSED_ENABLED_STATE_SET, set);

            set = createElevationAnimatorSet(elevation, hoveredFocusedTranslationZ);
            stateListAnimator.addState(FloatingActionButtonImpl.HOVERED_FOCUSED_ENABLED_STATE_SET, set);

            set = createElevationAnimatorSet(elevation, hoveredFocusedTranslationZ);
            stateListAnimator.addState(FloatingActionButtonImpl.FOCUSED_ENABLED_STATE_SET, set);

            set = createElevationAnimatorSet(elevation, hoveredFocusedTranslationZ);
            stateListAnimator.addState(FloatingActionButtonImpl.HOVERED_ENABLED_STATE_SET, set);

            // Enabled state: elevation jumps at once, then translationZ goes to zero over 100 ms;
            // on SDK 24 and below it first holds its current value for another 100 ms, so the drop
            // takes 200 ms there.
            set = new AnimatorSet();
            List<Animator> animators = new ArrayList<>();
            animators.add(ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(0));
            if (Build.VERSION.SDK_INT <= 24) {
                animators.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_Z,
                        view.getTranslationZ()).setDuration(100));
            }
            animators.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, 0f).setDuration(100));
            set.playSequentially(animators.toArray(new Animator[0]));
            set.setInterpolator(FloatingActionButtonImpl.ELEVATION_ANIM_INTERPOLATOR);
            stateListAnimator.addState(FloatingActionButtonImpl.ENABLED_STATE_SET, set);

            set = createElevationAnimatorSet(0f, 0f);
            stateListAnimator.addState(FloatingActionButtonImpl.EMPTY_STATE_SET, set);
            // Recording it lets the next call recognise its own animator and replace it; an
            // animator set on the view by anything else is left alone.
            this.stateListAnimator = stateListAnimator;

            view.setStateListAnimator(stateListAnimator);
        }
        if (shouldAddPadding()) {
            updatePadding();
        }
    }

    @Override
    public final void onDrawableStateChanged(int[] states) {
    }

    /**
     * Rotation changes reported by FabRotationListener end here and change nothing.
     */
    @Override
    public final void updateFromViewRotation() {
    }

    @Override
    public final float getElevation() {
        return view.getElevation();
    }

    @Override
    public final void getPadding(final Rect rect) {
        if (shadowViewDelegate.isCompatPaddingEnabled()) {
            super.getPadding(rect);
            return;
        }

        final int padding;
        // With the flag set and a negative size dimension, each side gets half its magnitude, so
        // -48 gives 24; in every other case the inset is zero.
        if (ensureMinTouchTargetSize && view.getSizeDimension() < 0) {
            padding = (0 - view.getSizeDimension()) / 2;
        } else {
            padding = 0;
        }
        rect.set(padding, padding, padding, padding);
    }

    public final boolean shouldAddPadding() {
        return shadowViewDelegate.isCompatPaddingEnabled() ||
                (ensureMinTouchTargetSize && view.getSizeDimension() < 0);
    }

    /**
     * Elevation jumps at once (0 ms) while translationZ animates over 100 ms. Both use the shared
     * interpolator ELEVATION_ANIM_INTERPOLATOR.
     */
    public final AnimatorSet createElevationAnimatorSet(float elevation, float translationZ) {
        AnimatorSet set = new AnimatorSet();
        // play(...).with(...) starts both animators together, so the set finishes when the 100 ms
        // translation ends.
        set.play(ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(0))
                .with(ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, translationZ)
                        .setDuration(100));
        set.setInterpolator(FloatingActionButtonImpl.ELEVATION_ANIM_INTERPOLATOR);
        return set;
    }
}
