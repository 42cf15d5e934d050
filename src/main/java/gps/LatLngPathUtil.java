/*
 * Holds a single level value, which setLevel sets and which starts at 0.
 */
package gps;

/**
 * Smoothing of a track; level is how strongly.
 */
public class LatLngPathUtil {

    private int level;

    public void setLevel(int level) {
        this.level = level;
    }
}
