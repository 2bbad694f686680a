/*
 * Mutable holder for one Cursor, null until a caller assigns it.
 */
package app.loader;

import android.database.Cursor;

public final class CursorHolder {

    public Cursor cursor;

    public CursorHolder() {
    }

    // The argument is ignored.
    public CursorHolder(int ignored) {
    }
}
