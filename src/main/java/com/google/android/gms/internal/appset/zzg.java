package com.google.android.gms.internal.appset;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import appset.RequestParams;

/** The app-set service across its binder: zzc asks it for the id, which it sends to the callback. */
final class zzg implements IInterface {
    /**
     * Written as the interface token on every call; the service checks it.
     */
    static final String DESCRIPTOR = "com.google.android.gms.appset.internal.IAppSetService";
    private final IBinder remote;

    zzg(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** Call 1, one way: the request (after a presence int) and the callback's binder. */
    void zzc(RequestParams params, zzf callback) {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // Presence marker 1 says a request follows. params must therefore be non-null, or
            // writeToParcel throws.
            data.writeInt(1);
            params.writeToParcel(data, 0);
            // The callback's binder is what the service later calls with the result.
            data.writeStrongBinder(callback.asBinder());
            // One-way: this returns without waiting, and the result comes only through the
            // callback.
            remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            // RemoteException, for example a dead service, is turned into an unchecked exception.
            throw e.rethrowAsRuntimeException();
        } finally {
            // Recycled even when transact throws, so the pooled parcel is always returned.
            data.recycle();
        }
    }
}
