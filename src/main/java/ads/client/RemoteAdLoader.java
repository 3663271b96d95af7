package ads.client;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzbpe;

/** Fetches an ad from the remote ad service for a context, request and ad unit. */
public interface RemoteAdLoader {
    /**
     * The context is wrapped so it can cross the binder.
     */
    Object fetchAd(IObjectWrapper context, AdRequestConfig adRequest, String adUnitId, zzbpe adapterCreator, int clientVersion);
}
