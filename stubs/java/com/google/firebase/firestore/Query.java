// Stand-in for Cloud Firestore's Query (Firestore is served by no registry): a collection's documents
// ordered by a field (then by id, as Firestore does), read once per change by snapshot listeners.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore firestore;
    final String path;
    private final String orderField;
    private final Direction direction;

    Query(FirebaseFirestore firestore, String path, String orderField, Direction direction) {
        this.firestore = firestore;
        this.path = path;
        this.orderField = orderField;
        this.direction = direction;
    }

    public Query orderBy(String field, Direction direction) {
        // This replaces an earlier orderBy; Firestore chains it as a tiebreak.
        return new Query(firestore, path, field, direction);
    }

    /** Hears the current results, then the results after every later write to the collection. */
    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        Registration registration = new Registration(this, listener);
        firestore.listeners.add(registration);
        new Handler(Looper.getMainLooper()).post(registration::deliver);
        return () -> firestore.listeners.remove(registration);
    }

    QuerySnapshot run() {
        List<QueryDocumentSnapshot> results = new ArrayList<>();
        // A TreeMap walks the documents in id order, Firestore's order without (or between equal) keys.
        for (Map<String, Object> doc : new TreeMap<>(firestore.documents(path)).values()) {
            if (orderField == null || doc.containsKey(orderField)) {
                results.add(new QueryDocumentSnapshot(doc));
            }
        }
        if (orderField != null) {
            Comparator<QueryDocumentSnapshot> order = (a, b) -> compare(a.getData().get(orderField), b.getData().get(orderField));
            // Ties keep ascending id order; Firestore breaks ties by id in the orderBy's
            // direction.
            results.sort(direction == Direction.DESCENDING ? order.reversed() : order);
        }
        return new QuerySnapshot(results);
    }

    private static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return String.valueOf(a).compareTo(String.valueOf(b));
    }

    static final class Registration {
        final Query query;
        private final EventListener<QuerySnapshot> listener;

        Registration(Query query, EventListener<QuerySnapshot> listener) {
            this.query = query;
            this.listener = listener;
        }

        void deliver() {
            if (query.firestore.listeners.contains(this)) {
                listener.onEvent(query.run(), null);
            }
        }
    }
}
