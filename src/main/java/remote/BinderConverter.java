package remote;

/** Turns a remote object (e.g. an IBinder) into the interface a caller uses. */
public interface BinderConverter {
    Object convert(Object obj);
}
