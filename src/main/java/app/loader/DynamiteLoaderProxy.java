/*
 * Client-side binder proxy for the IDynamiteLoader interface. Each method takes a data parcel from
 * obtainData, writes a wrapped object as a binder, a fixed module name and version arguments, then
 * calls transact with a code that selects the remote method. It reads a strong binder from the
 * reply, turns it into a RemoteObject and recycles the reply. The write order must match the order
 * in which the remote side reads its arguments.
 */
package app.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.BaseBinderProxy;
import app.binder.ParcelWriter;
import app.dynamic.RemoteObject;
import app.dynamic.WrappedObject;

public final class DynamiteLoaderProxy extends BaseBinderProxy {
    public DynamiteLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    public final RemoteObject loadModule(WrappedObject objectWrapper, int minVersion) throws RemoteException {
        Parcel d = this.obtainData();
        ParcelWriter.writeBinder(d, objectWrapper);
        d.writeString("com.google.android.gms.providerinstaller.dynamite");
        d.writeInt(minVersion);
        // d now refers to the reply parcel returned by transact; the code 2 selects the remote
        // method.
        d = this.transact(d, 2);
        RemoteObject af = RemoteObject.Stub.asInterface(d.readStrongBinder());
        // The reply is recycled only after its binder is read; if transact throws RemoteException,
        // this method reaches no recycle call.
        d.recycle();
        return af;
    }

    public final RemoteObject createModuleContext(WrappedObject objectWrapper, int cacheModuleVersion) throws RemoteException {
        Parcel d = this.obtainData();
        ParcelWriter.writeBinder(d, objectWrapper);
        d.writeString("com.google.android.gms.providerinstaller.dynamite");
        d.writeInt(cacheModuleVersion);
        d = this.transact(d, 4);
        RemoteObject af = RemoteObject.Stub.asInterface(d.readStrongBinder());
        d.recycle();
        return af;
    }

    /**
     * The second wrapper is written after the version, so the argument order differs from the
     * two-argument calls above.
     */
    public final RemoteObject createModuleContextWithVersion(WrappedObject objectWrapper, int cacheModuleVersion, WrappedObject objectWrapper2) throws RemoteException {
        Parcel d = this.obtainData();
        ParcelWriter.writeBinder(d, objectWrapper);
        d.writeString("com.google.android.gms.providerinstaller.dynamite");
        d.writeInt(cacheModuleVersion);
        ParcelWriter.writeBinder(d, objectWrapper2);
        d = transact(d, 8);
        RemoteObject af = RemoteObject.Stub.asInterface(d.readStrongBinder());
        d.recycle();
        return af;
    }

    public final RemoteObject loadVersionedModule(WrappedObject objectWrapper, boolean cacheCachedArtifacts, long minApkVersionCentis) throws RemoteException {
        Parcel d = this.obtainData();
        ParcelWriter.writeBinder(d, objectWrapper);
        d.writeString("com.google.android.gms.providerinstaller.dynamite");
        // The boolean travels as an int, 1 for true and 0 for false, followed by a long version.
        d.writeInt(cacheCachedArtifacts ? 1 : 0);
        d.writeLong(minApkVersionCentis);
        d = this.transact(d, 7);
        RemoteObject af = RemoteObject.Stub.asInterface(d.readStrongBinder());
        d.recycle();
        return af;
    }
}
