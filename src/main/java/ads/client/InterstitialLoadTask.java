/*
 * Supplies the three ways AdLoadTask can get an interstitial ad for one request: through the
 * inherited loader over a binder, through the interstitialAdCreator of AdsFactory, or as a
 * FallbackAd after a context check. The constructor only stores its arguments, and each path
 * reuses them unchanged.
 */
package ads.client;

import android.content.Context;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbpa;
import com.google.android.gms.internal.ads.zzbpe;

public final class InterstitialLoadTask extends AdLoadTask {
    public final Context context;
    public final AdRequestConfig adRequest;
    public final String adUnitId;
    public final zzbpe adapterCreator;
    public final AdsFactory adsFactory;

    public InterstitialLoadTask(AdsFactory adsFactory,Context context, AdRequestConfig adRequest, String adUnitId, zzbpa adapterCreator) {
        this.context = context;
        this.adRequest = adRequest;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
        this.adsFactory = adsFactory;
    }

    @Override
    public final Object loadFallbackAd() {
        // checkContext runs before the fallback is built, with "interstitial" naming the format.
        AdsFactory.checkContext(context, "interstitial");
        return new FallbackAd();
    }

    @Override
    public final Object loadRemoteAd() {
        // ObjectWrapper.wrap lets the Context be passed as a binder-compatible object instead of a
        // raw reference.
        return loader.fetchAd(ObjectWrapper.wrap(context), adRequest, adUnitId, adapterCreator, 244410000);
    }

    @Override
    public final Object loadLocalAd() {
        return adsFactory.interstitialAdCreator.create(context, adRequest, adUnitId, adapterCreator, 2);
    }
}
