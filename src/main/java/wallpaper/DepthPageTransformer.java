/*
 * Shrinks and fades ViewPager pages by their distance from the centre, and hides pages that are
 * more than one page away.
 */
package wallpaper;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class DepthPageTransformer implements ViewPager.PageTransformer {
    
    @Override
    public final void transformPage(final View page, final float position) {
        float minScale = 0.65F;
        final float absPosition;
        
        // For example, position 0.5 gives scale max(0.65, 0.5) = 0.65 and alpha max(0.3, 0.5) =
        // 0.5; minScale is reused as the alpha. Outside ±1 only the alpha changes, to 0, and the
        // scale keeps its last value.
        if (!(position < -1.0F) && position <= 1.0F) {
            absPosition = Math.abs(position);
            final float scaleFactor = Math.max(minScale, 1.0F - absPosition);
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
            minScale = Math.max(0.3F, 1.0F - Math.abs(position));
        } else {
            minScale = 0.0F;
        }

        page.setAlpha(minScale);
    }
}
