package com.lanbelor.epsbooks.Model;

import android.app.Activity;
import android.app.Application;

/**
 * The Application class: keeps the app-open ad manager, loads an ad at start and shows it when
 * the splash asks for it.
 */
public class OpenAdsController extends Application {

    public static int state;

    private AdManager adManager;

    @Override
    public void onCreate() {
        // Base setup runs before the ad manager is created.
        super.onCreate();
        adManager = new AdManager();
        // Loading starts at process start, so an ad may be ready by the time the splash asks.
        adManager.loadAd(this);
    }

    /**
     * Shows the app-open ad if one is ready; the callback runs when it closes, or at once when
     * no ad can show.
     */
    public void showAdIfAvailable(Activity activity, AdCompleteCallback callback) {
        // While an ad is already showing, the callback runs at once and no second ad is started.
        if (AdManager.isShowingAds(adManager)) {
            callback.onShowAdComplete();
            return;
        }
        adManager.showAd(activity, callback);
    }
}
