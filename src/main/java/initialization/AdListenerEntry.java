package initialization;

import java.util.List;

/** A listener waiting for the ads SDK to finish starting. */
public interface AdListenerEntry {
    /**
     * Receives the same list given to PendingListCallback.zzb, as the test shows.
     */
    void onInitializationComplete(List statuses);
}
