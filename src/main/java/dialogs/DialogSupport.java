package dialogs;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public final class DialogSupport {
    /**
     * Pops the view in: it grows from half size to full while fading in.
     */
    public static AnimatorSet createShowAnimation(View view) {
        // No duration is set, so the animator default applies. The caller must start the set.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, View.SCALE_X, 0.5F, 1.0F),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 0.5F, 1.0F),
                ObjectAnimator.ofFloat(view, View.ALPHA, 0.0F, 1.0F));
        return set;
    }
}
