/*
 * Adds a one-pixel gap to the left, right and bottom of every RecyclerView item, and leaves the
 * top offset unchanged.
 */
package wallpaper;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * Item offsets are measured in pixels.
     */
    public final int spacing;

    public ItemSpacingDecoration() {
        this.spacing = 1;
    }

    @Override
    public final void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
        outRect.bottom = this.spacing;
        outRect.right = this.spacing;
        outRect.left = this.spacing;
    }
}
