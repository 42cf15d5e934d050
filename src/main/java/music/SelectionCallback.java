/*
 * A single notification with no arguments, so the receiver must read the new selection itself.
 */
package music;

/**
 * Told when the set of chosen songs changes.
 */
public interface SelectionCallback {

    void onSelectionChanged();
}
