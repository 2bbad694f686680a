package app.binder;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelWriter {
    /**
     * Writes the binder behind value, or null.
     */
    public static void writeBinder(Parcel parcel, IInterface value) {
        // A null value writes a null binder instead of failing.
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
