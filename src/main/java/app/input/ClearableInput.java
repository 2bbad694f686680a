package app.input;

import android.view.View;
import android.widget.EditText;

/**
 * A text field with a control that clears it.
 */
public final class ClearableInput {
    public final EditText editText;
    public final View clearButton;

    public ClearableInput(EditText editText, View clearButton) {
        this.editText = editText;
        this.clearButton = clearButton;
    }

    /**
     * Shows the clear control only while there is text.
     */
    public void refresh() {
        // Call after every text change. An empty field makes the control GONE, so it takes no
        // space.
        clearButton.setVisibility(editText.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
