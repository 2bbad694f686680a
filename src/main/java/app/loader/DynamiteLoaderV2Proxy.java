/*
 * Client-side binder proxy for the IDynamiteLoaderV2 interface, using the same pattern as
 * DynamiteLoaderProxy. Each method writes a wrapper binder, the fixed module name, an int and a
 * second wrapper, sends the parcel with transact, and returns the reply's strong binder as a
 * RemoteObject before recycling the reply.
 */
package app.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.BaseBinderProxy;
import app.binder.ParcelWriter;
import app.dynamic.RemoteObject;
import app.dynamic.WrappedObject;

public final class DynamiteLoaderV2Proxy extends BaseBinderProxy {
    public DynamiteLoaderV2Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    public final RemoteObject createModuleContextV2(WrappedObject objectWrapper, int cacheModuleVersion, WrappedObject objectWrapper2) throws RemoteException {
        Parcel d = this.obtainData();
        ParcelWriter.writeBinder(d, objectWrapper);
        d.writeString("com.google.android.gms.providerinstaller.dynamite");
        d.writeInt(cacheModuleVersion);
        ParcelWriter.writeBinder(d, objectWrapper2);
        d = transact(d, 3);
        RemoteObject af = RemoteObject.Stub.asInterface(d.readStrongBinder());
        d.recycle();
        return af;
    }

    /**
     * Code 2 is sent under the V2 descriptor, so it selects a method of that interface, not
     * loadModule of the first proxy.
     */
    public final RemoteObject loadModuleV2(WrappedObject objectWrapper, int minVersion, WrappedObject objectWrapper2) throws RemoteException {
        Parcel d = this.obtainData();
        ParcelWriter.writeBinder(d, objectWrapper);
        d.writeString("com.google.android.gms.providerinstaller.dynamite");
        d.writeInt(minVersion);
        ParcelWriter.writeBinder(d, objectWrapper2);
        d = transact(d, 2);
        RemoteObject af = RemoteObject.Stub.asInterface(d.readStrongBinder());
        d.recycle();
        return af;
    }
}
