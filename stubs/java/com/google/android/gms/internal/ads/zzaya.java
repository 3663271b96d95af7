// Stand-in for the base binder proxy of Google Mobile Ads (play-services-ads-lite, which no registry
// serves): calls go to the remote binder as transactions whose data starts with the interface token.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zzaya implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected zzaya(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A new request parcel, holding the interface token. */
    protected final Parcel zza() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends the request and returns the reply, past its exception header; the caller recycles it. */
    protected final Parcel zzcZ(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException e) {
            reply.recycle();
            throw e.rethrowAsRuntimeException();
        } finally {
            data.recycle();
        }
    }

    /** Sends the request and checks the reply's exception header; there is no result. */
    protected final void zzda(int code, Parcel data) {
        zzcZ(code, data).recycle();
    }
}
