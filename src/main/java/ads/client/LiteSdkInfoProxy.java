/*
 * Remote side of LiteSdkInfoApi. Each getter sends its transaction code through zzcZ, with 1 for
 * the version and 2 for the adapter creator as in LiteSdkInfoStub, and then reads the result from
 * the reply parcel.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzaya;
import com.google.android.gms.internal.ads.zzayc;
import com.google.android.gms.internal.ads.zzbpd;
import com.google.android.gms.internal.ads.zzbpe;

public final class LiteSdkInfoProxy extends zzaya implements LiteSdkInfoApi {
    public LiteSdkInfoProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final zzbpe getAdapterCreator() {
        Parcel zzcZ = zzcZ(2, zza());
        zzbpe zzf = zzbpd.zzf(zzcZ.readStrongBinder());
        // The reply is recycled only after the value has been read, because its data is unusable
        // once recycled.
        zzcZ.recycle();
        return zzf;
    }

    @Override
    public final LiteSdkVersion getLiteSdkVersion() {
        Parcel zzcZ = zzcZ(1, zza());
        LiteSdkVersion liteSdkVersion = (LiteSdkVersion) zzayc.zza(zzcZ, LiteSdkVersion.CREATOR);
        zzcZ.recycle();
        return liteSdkVersion;
    }
}
