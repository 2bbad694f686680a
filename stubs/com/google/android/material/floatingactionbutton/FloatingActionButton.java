// Stand-in for material's FloatingActionButton, with the members that app.fab calls; the served
// library keeps them package-private or private.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    public boolean compatPadding;
    public int sizeDimension;

    public FloatingActionButton(Context context) {
        super(context);
    }

    /**
     * The field as set; material computes it.
     */
    public int getSizeDimension() {
        return sizeDimension;
    }

    /** The shadow delegate of this button. */
    public final class ShadowDelegate {
        public boolean isCompatPaddingEnabled() {
            return compatPadding;
        }
    }
}
