package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzaya;
import com.google.android.gms.internal.ads.zzayc;
import com.google.android.gms.internal.ads.zzbpd;
import com.google.android.gms.internal.ads.zzbpe;

/**
 * Client side of lite SDK info: code 1 reads the version, code 2 the adapter creator.
 */
public final class LiteSdkInfoProxy extends zzaya implements LiteSdkInfoApi {
    public LiteSdkInfoProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    @Override
    public final zzbpe getAdapterCreator() {
        Parcel reply = zzcZ(2, zza());
        zzbpe adapterCreator = zzbpd.zzf(reply.readStrongBinder());
        // The reply parcel is recycled only after the value has been read out of it.
        reply.recycle();
        return adapterCreator;
    }

    @Override
    public final LiteSdkVersion getLiteSdkVersion() {
        Parcel reply = zzcZ(1, zza());
        LiteSdkVersion liteSdkVersion = (LiteSdkVersion) zzayc.zza(reply, LiteSdkVersion.CREATOR);
        reply.recycle();
        return liteSdkVersion;
    }
}
