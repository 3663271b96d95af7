package ads.client;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import initialization.AdListenerEntry;

/**
 * The ads SDK's start-up state: whether it is starting or started, and the listeners waiting for
 * it (all under lock). dispatchResults publishes the adapters' statuses once it has started.
 */
public final class AdsStateHolder {
    public static volatile List initializationResults = Collections.emptyList();
    public final Object lock = new Object();
    public boolean isLoading;
    public boolean isLoaded;
    public final List<AdListenerEntry> pendingListeners = new ArrayList<>();

    public static void dispatchResults(List list) {
        // Copies, then wraps read-only, so later changes to the caller's list never reach readers.
        // The volatile write makes the new list visible to other threads.
        initializationResults = Collections.unmodifiableList(new ArrayList(list));
    }
}
