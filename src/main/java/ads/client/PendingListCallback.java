/*
 * Completes initialization for an AdsStateHolder once zzb delivers the adapter list. It marks the
 * holder loaded, takes and clears the pending listeners under the holder's lock, then dispatches
 * the results and notifies each listener it took.
 */
package ads.client;

import com.google.android.gms.internal.ads.zzblt;

import java.util.ArrayList;
import java.util.List;

import initialization.AdListenerEntry;

public final class PendingListCallback extends zzblt {
    public final AdsStateHolder controller;

    public PendingListCallback(AdsStateHolder controller) {
        this.controller = controller;
    }

    @Override
    public final void zzb(List list) {
        List<AdListenerEntry> copy;
        synchronized (controller.lock) {
            controller.isLoading = false;
            controller.isLoaded = true;
            // Copying before clearing lets the listeners be called after the lock is released, so
            // no callback runs while other threads wait on it.
            copy = new ArrayList<>(controller.pendingListeners);
            controller.pendingListeners.clear();
        }

        AdsStateHolder.dispatchResults(list);

        for (int i = 0, len = copy.size(); i < len; ++i) {
            // Each pending listener hears that starting has finished, with the adapters' statuses.
            copy.get(i).onInitializationComplete(AdsStateHolder.initializationResults);
        }
    }
}
