package app.input;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

/**
 * A password field with a control that shows or hides the password.
 */
public final class PasswordToggle {
    public final EditText textView;
    public final View toggle;

    public PasswordToggle(EditText textView, View toggle) {
        this.textView = textView;
        this.toggle = toggle;
    }

    /**
     * Marks the toggle selected while the password shows.
     */
    public void refresh() {
        // Any transformation other than a password one, including none, counts as shown, so the
        // toggle becomes selected.
        toggle.setSelected(!(textView.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
