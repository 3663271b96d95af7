package ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.zzayb;
import com.google.android.gms.internal.ads.zzayc;

/**
 * Server side of the full-screen callback; dispatches transaction codes to listener methods.
 */
public abstract class FullScreenCallbackStub extends zzayb implements FullScreenContentListener {
    public FullScreenCallbackStub() {
        super("com.google.android.gms.ads.internal.client.IFullScreenContentCallback");
    }

    @Override
    public final boolean zzdD(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    if (code != 4) {
                        if (code != 5) {
                            // Unknown codes return false without writing a reply, leaving them to
                            // the caller's default handling.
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
            AdErrorParcel adErrorParcel = (AdErrorParcel) zzayc.zza(data, AdErrorParcel.CREATOR);
            // Checks the request parcel was fully consumed before the callback is invoked.
            zzayc.zzc(data);
            onAdFailedToShowFullScreenContent(adErrorParcel);
        }
        // Every handled code, including the error one, writes the no-exception reply header.
        reply.writeNoException();
        return true;
    }
}
