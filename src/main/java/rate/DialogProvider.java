/*
 * Anything that can build an AlertDialog to show, such as the rate dialog.
 */
package rate;

import android.app.AlertDialog;

public interface DialogProvider {
    AlertDialog createDialog();
}
