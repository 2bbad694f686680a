// Stand-in for material's FloatingActionButton in the R8 shape that app.fab calls; the served
// library keeps these members package-private under other names.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    /** Whether the compat padding is in use. */
    public boolean k;
    public int sizeDimension;

    public FloatingActionButton(Context context) {
        super(context);
    }

    public int getSizeDimension() {
        return sizeDimension;
    }

    /** The shadow delegate, reaching the button it belongs to. */
    public static final class b_2 {
        public final FloatingActionButton this$0;

        public b_2(FloatingActionButton button) {
            this.this$0 = button;
        }
    }
}
