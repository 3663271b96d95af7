/*
 * Service side of LiteSdkInfoApi, plus an asInterface factory that gives clients an implementation
 * from a binder. zzdD answers code 1 with getLiteSdkVersion and code 2 with getAdapterCreator. It
 * writes the no-exception marker before the result, and it returns false for any other code.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzayb;
import com.google.android.gms.internal.ads.zzayc;
import com.google.android.gms.internal.ads.zzbpe;

public abstract class LiteSdkInfoStub extends zzayb implements LiteSdkInfoApi {
    public LiteSdkInfoStub() {
        super("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
    }

    public static LiteSdkInfoApi asInterface(IBinder iBinder) {
        // A null binder gives null rather than a proxy around nothing.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
        // An object in the same process is returned directly, which skips parceling. Any other
        // binder gets a LiteSdkInfoProxy with the same descriptor.
        if (queryLocalInterface instanceof LiteSdkInfoApi) {
            return (LiteSdkInfoApi) queryLocalInterface;
        }
        return new LiteSdkInfoProxy(iBinder, "com.google.android.gms.ads.internal.client.ILiteSdkInfo");
    }

    @Override
    public final boolean zzdD(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i != 1) {
            if (i != 2) {
                return false;
            }
            zzbpe adapterCreator = getAdapterCreator();
            parcel2.writeNoException();
            zzayc.zzf(parcel2, adapterCreator);
        } else {
            LiteSdkVersion liteSdkVersion = getLiteSdkVersion();
            parcel2.writeNoException();
            zzayc.zze(parcel2, liteSdkVersion);
        }
        return true;
    }
}
