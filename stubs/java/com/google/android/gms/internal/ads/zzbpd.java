// Stand-in for the binder stub of the mediation adapter creator of Google Mobile Ads
// (play-services-ads-lite, which no registry serves), with zzf, which turns a binder back into the
// creator: the object itself in this process, otherwise a proxy.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public abstract class zzbpd extends zzayb implements zzbpe {
    static final String DESCRIPTOR = "com.google.android.gms.ads.internal.mediation.client.IAdapterCreator";

    public zzbpd() {
        super(DESCRIPTOR);
    }

    public static zzbpe zzf(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof zzbpe) {
            return (zzbpe) local;
        }
        return new Proxy(binder);
    }

    private static final class Proxy extends zzaya implements zzbpe {
        Proxy(IBinder remote) {
            super(remote, DESCRIPTOR);
        }
    }
}
