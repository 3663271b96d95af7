package com.lanbelor.epsbooks.Model;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * Holds at most one app-open ad and the time it was loaded. An ad older than four hours counts as
 * expired in both loadAd and showAd.
 */
public final class AdManager {

    private static final String AD_UNIT = "ca-app-pub-0000000000000000/0000000000";

    private AppOpenAd openAd = null;
    private boolean loadingAds = false;
    private boolean showingAds = false;
    private long adLoadingTime = 0;

    // Static accessors for the ad state
    public static boolean isShowingAds(AdManager manager) {
        return manager.showingAds;
    }

    public static void clearShowingAds(AdManager manager) {
        manager.showingAds = false;
    }

    public static void setOpenAd(AdManager manager, AppOpenAd openAd) {
        manager.openAd = openAd;
    }

    public static void clearLoadingAds(AdManager manager) {
        manager.loadingAds = false;
    }

    public static void setAdLoadingTime(AdManager manager, long adLoadingTime) {
        manager.adLoadingTime = adLoadingTime;
    }

    /**
     * 14400000 ms is 4 × 60 × 60 × 1000, which is four hours. showAd uses the same limit with >=.
     */
    public void loadAd(Context context) {
        // Do not load if already loading or if an ad is already available and valid
        if (loadingAds || (openAd != null && (new Date().getTime() - adLoadingTime) < 14400000)) // 4 hours
        {
            return;
        }
        // This is set before the request, so calls made while it is pending return early. It stays
        // true until clearLoadingAds runs.
        loadingAds = true;

        AdRequest.Builder builder = new AdRequest.Builder();
        AppOpenAd.load(context, AD_UNIT, builder.build(), new AppOpenLoadCallback(this));
    }

    public void showAd(Activity activity, AdCompleteCallback callback) {
        if (showingAds) {
            return; // An ad is already being shown
        }

        // The callback runs at once, so the caller never waits when there is no fresh ad.
        if (openAd == null || (new Date().getTime() - adLoadingTime) >= 14400000) {
            // If the ad is null or expired, fail and load a new one for the future
            callback.onShowAdComplete();
            loadAd(activity);
            return;
        }

        // Set up the callback for when the ad is dismissed
        openAd.setFullScreenContentCallback(new AdShowCallback(this, callback, activity));

        // This is set before show, so a second showAd call during display returns without showing
        // anything.
        showingAds = true;
        openAd.show(activity);
    }
}
