/*
 * Declares a binder interface with no methods of its own. Its Stub base registers itself under a
 * fixed descriptor, and asInterface turns an IBinder back into a RemoteObject. Within one process
 * the Stub itself comes back; otherwise a Proxy wraps the binder.
 */
package app.dynamic;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import app.binder.BaseBinderProxy;

/**
 * An object handed across a binder.
 */
public interface RemoteObject extends IInterface {

    abstract class Stub extends Binder implements RemoteObject {
        public static final String DESCRIPTOR = "app.dynamic.RemoteObject";

        public Stub() {
            // Registering under DESCRIPTOR is what lets queryLocalInterface in asInterface find
            // this object when caller and binder share a process.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * The local object when the binder lives in this process, else a proxy to it.
         */
        public static RemoteObject asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof RemoteObject) {
                return (RemoteObject) local;
            }
            return new Proxy(binder);
        }

        public static final class Proxy extends BaseBinderProxy implements RemoteObject {
            public Proxy(IBinder remote) {
                super(remote, DESCRIPTOR);
            }
        }
    }
}
