/*
 * Subclasses supply both conversions: a single point from raw latitude and longitude, and a whole
 * list returned as a new list of GpsLocation.
 */
package gps;

import com.caltenex.band.my.model.gps.GpsLocation;

import java.util.List;

/**
 * Converts coordinates into the system the map uses.
 */
public abstract class LocationConverter {

    public abstract GpsLocation toGpsLocation(double latitude, double longitude);

    public abstract List<GpsLocation> convertLocations(List<GpsLocation> gpsLocations);
}
