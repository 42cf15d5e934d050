package music;

/**
 * Told when the set of chosen songs changes (listener.SongSelectListener is the same interface).
 */
public interface SelectionCallback {

    void onSelectionChanged();
}
