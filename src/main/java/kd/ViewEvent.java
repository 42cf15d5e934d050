/*
 * An immutable event whose receivers read the wanted state from isShow.
 */
package kd;

/**
 * Asks the main screen to show (true) or hide (false) its tab bar.
 */
public class ViewEvent {

    private final boolean show;

    public ViewEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
