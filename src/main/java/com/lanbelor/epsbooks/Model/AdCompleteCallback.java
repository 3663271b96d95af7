package com.lanbelor.epsbooks.Model;

/**
 * An interface to handle the dismissal of an ad.
 */
public interface AdCompleteCallback {
    /**
     * AdManager.showAd also calls this directly when no fresh ad exists, so an implementation
     * cannot assume an ad was actually seen.
     */
    void onShowAdComplete();
}
