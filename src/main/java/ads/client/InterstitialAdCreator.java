package ads.client;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbpe;

/** Creates an ad of the given type in this process. */
public interface InterstitialAdCreator {
    /**
     * Runs in this process, unlike RemoteAdLoader, which goes through the remote service.
     */
    Object create(Context context, AdRequestConfig adRequest, String adUnitId, zzbpe adapterCreator, int adType);
}
