/*
 * The distance comes from Location.distanceBetween and is converted to feet on request.
 */
package training;

import android.location.Location;

/**
 * Distance between two coordinates on the earth, in metres, or in feet for the imperial system.
 */
public final class DistanceUtils {

    private DistanceUtils() {
    }

    public static double getDistance(boolean imperial, double lat1, double lng1, double lat2, double lng2) {
        float[] results = new float[1];
        Location.distanceBetween(lat1, lng1, lat2, lng2, results);
        // There are 0.3048 metres in a foot, so 100 m gives about 328.1 ft.
        return imperial ? results[0] / 0.3048 : results[0];
    }
}
