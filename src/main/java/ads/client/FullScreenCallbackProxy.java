/*
 * Client end of the full-screen content callback. Each listener method sends a transaction through
 * zzda with a code from 1 to 5 that matches the switch in FullScreenCallbackStub. Only the failure
 * callback adds data, writing the AdErrorParcel into the parcel from zza before it is sent.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzaya;
import com.google.android.gms.internal.ads.zzayc;

public final class FullScreenCallbackProxy extends zzaya implements FullScreenContentListener {
    public FullScreenCallbackProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        zzda(5, zza());
    }

    @Override
    public final void onAdClicked() {
        zzda(3, zza());
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdErrorParcel adErrorParcel) {
        Parcel zza = zza();
        zzayc.zzd(zza, adErrorParcel);
        zzda(1, zza);
    }

    @Override
    public final void onAdImpression() {
        zzda(4, zza());
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        zzda(2, zza());
    }
}
