/*
 * One click listener class serves several targets: kind chooses how target is cast and what a
 * click does. A target that does not match its kind throws ClassCastException on the first click,
 * not at construction.
 */
package app.options;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import app.input.ActionHandler;
import app.input.ClearableInput;
import app.input.PasswordToggle;

public final class ClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;

    }

    @Override
    public final void onClick(View v) {
        // Kinds 0, 1 and 2 are handled explicitly; any other value, negative ones included, falls
        // to the password toggle.
        switch (kind) {

            case 0: {
                OptionsFragment fragment = (OptionsFragment) target;
                // vibrator is set in OptionsFragment.onCreateView before this listener is
                // attached; without it this line throws. The argument is 50 ms.
                fragment.vibrator.vibrate(50);

                Intent intent =
                        new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789"));
                fragment.startActivity(intent);
                break;
            }

            case 1: {
                ClearableInput input = (ClearableInput) target;
                // Nothing happens while the input has no EditText; the refresh runs only after the
                // text is cleared.
                if (input.editText != null) {
                    Editable text = input.editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    input.refresh();
                }
                break;
            }
            case 2: {
                ActionHandler handler = (ActionHandler) target;

                handler.performAction();
                break;
            }

            default: {
                PasswordToggle toggle = (PasswordToggle) target;
                if (toggle.textView != null) {
                    // The cursor position is read before the transformation changes and set again
                    // afterwards, so the cursor stays where it was; -1 (no selection) skips the
                    // restore.
                    int selection = toggle.textView.getSelectionEnd();
                    if (toggle.textView.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        toggle.textView.setTransformationMethod(null);
                    } else {
                        toggle.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selection >= 0) {
                        toggle.textView.setSelection(selection);
                    }
                    toggle.refresh();
                }
                break;
            }
        }
    }
}
