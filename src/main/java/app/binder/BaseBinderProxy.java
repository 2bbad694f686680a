package app.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of a remote interface: each call writes the descriptor as interface token, sends one
 * transaction and returns the reply once its exception header is read.
 */
public class BaseBinderProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public BaseBinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public final Parcel obtainData() {
        Parcel data = Parcel.obtain();
        // The receiving stub checks this interface token before it reads any arguments.
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * Recycles data; the caller recycles the returned reply. A remote exception is rethrown here.
     */
    public final Parcel transact(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // The data parcel is recycled on every path, so callers must not touch it after this
            // call.
            remote.transact(code, data, reply, 0);
            // If the remote side wrote an exception, it is thrown here before the caller reads any
            // result.
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }
}
