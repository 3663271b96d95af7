package initialization;

/** A listener waiting for the ads SDK to finish starting. */
public interface AdListenerEntry {
}
