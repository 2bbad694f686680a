package app.options;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import app.input.ActionHandler;
import app.input.ClearableInput;
import app.input.PasswordToggle;

/**
 * Dispatches one click by kind: 0 expects an OptionsFragment target, 1 a ClearableInput, 2 an
 * ActionHandler, and any other value a PasswordToggle. A target of the wrong type throws
 * ClassCastException when clicked.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;

    }

    @Override
    public final void onClick(View v) {
        switch (kind) {

            case 0: {
                OptionsFragment f0 = (OptionsFragment) target;
                // Vibrates for 50 ms. The vibrator field must already be set by the time this
                // runs.
                f0.vibrator.vibrate(50);

                Intent f0l =
                        new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789"));
                f0.startActivity(f0l);
                break;
            }

            case 1: {
                ClearableInput d = (ClearableInput) target;
                if (d.editText != null) {
                    Editable t = d.editText.getText();
                    if (t != null) {
                        // Clears the existing Editable in place instead of replacing it.
                        t.clear();
                    }
                    d.refresh();
                }
                break;
            }
            case 2: {
                ActionHandler d = (ActionHandler) target;

                d.performAction();
                break;
            }

            default: {
                PasswordToggle d = (PasswordToggle) target;
                if (d.textView != null) {
                    // Saves the cursor before the transformation is swapped so it can be put back
                    // afterwards.
                    int sel = d.textView.getSelectionEnd();
                    if (d.textView.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        d.textView.setTransformationMethod(null);
                    } else {
                        d.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd returns -1 when there is no cursor, so restoring is skipped
                    // then.
                    if (sel >= 0) {
                        d.textView.setSelection(sel);
                    }
                    d.refresh();
                }
                break;
            }
        }
    }
}
