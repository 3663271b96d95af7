/*
 * Receiving end of the full-screen content callback. zzdD maps transaction codes 1 to 5 to the
 * FullScreenContentListener methods that a subclass implements, and it reads an AdErrorParcel
 * argument only for code 1.
 */
package ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.zzayb;
import com.google.android.gms.internal.ads.zzayc;

public abstract class FullScreenCallbackStub extends zzayb implements FullScreenContentListener {
    public FullScreenCallbackStub() {
        super("com.google.android.gms.ads.internal.client.IFullScreenContentCallback");
    }

    @Override
    public final boolean zzdD(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            // An unknown code returns false without writing a reply, so the
                            // transaction counts as unhandled.
                            return false;
                        }
                        onAdDismissedFullScreenContent();
                    } else {
                        onAdImpression();
                    }
                } else {
                    onAdClicked();
                }
            } else {
                onAdShowedFullScreenContent();
            }
        } else {
            AdErrorParcel adErrorParcel = (AdErrorParcel) zzayc.zza(parcel, AdErrorParcel.CREATOR);
            zzayc.zzc(parcel);
            onAdFailedToShowFullScreenContent(adErrorParcel);
        }
        // Every handled code writes the no-exception marker before returning true, so the reply is
        // well formed even when a call carries no result.
        parcel2.writeNoException();
        return true;
    }
}
