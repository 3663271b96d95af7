package appset;

/** The app-set id a caller gets: the id and its scope. */
public final class IdInfo {
    public final String id;
    public final int scope;

    /**
     * Holds the same two values as IdResult, without parcel support.
     */
    public IdInfo(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }
}
