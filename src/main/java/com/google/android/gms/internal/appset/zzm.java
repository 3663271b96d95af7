package com.google.android.gms.internal.appset;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

import appset.RequestParams;

public final class zzm implements RemoteCall {
    public final zzp zza;

    public zzm(zzp client) {
        this.zza = client;
    }

    /**
     * connectedClient is the connected zzd client and taskSource is the task to complete. The result
     * arrives later through zzo.
     */
    @Override
    public final void accept(Object connectedClient, Object taskSource) {
        ((zzd) connectedClient).getService().zzc(
                new RequestParams(null, null),
                new zzo(this.zza, (TaskCompletionSource) taskSource));
    }
}
