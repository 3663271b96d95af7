package com.google.android.gms.internal.appset;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import appset.IdResult;

/**
 * The receiving end of the app-set id callback: a Binder whose call 1 carries a Status and the
 * IdResult (each after a presence int, 0 for null) and hands them to zzb.
 */
abstract class zze extends Binder implements zzf {
    /**
     * The interface token. The sender must write exactly this string, or enforceInterface rejects
     * the call.
     */
    static final String DESCRIPTOR = "com.google.android.gms.appset.internal.IAppSetIdCallback";

    zze() {
        // Registers this object under the descriptor, so a lookup by descriptor in the same
        // process finds it directly.
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only call 1 is handled here. Every other code, including the framework's own, goes to
        // the base Binder.
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        // Status is read before IdResult. This order and the presence ints must match what the
        // sender writes.
        Status status = data.readInt() == 0 ? null : Status.CREATOR.createFromParcel(data);
        IdResult result = data.readInt() == 0 ? null : IdResult.CREATOR.createFromParcel(data);
        zzb(status, result);
        // True marks call 1 handled. Nothing is written to reply.
        return true;
    }
}
