/*
 * Supplies an identity conversion: a point becomes a GpsLocation with the same latitude and
 * longitude, and a list is returned as the same instance, unchanged.
 */
package location.service;

import com.caltenex.band.my.model.gps.GpsLocation;

import gps.LocationConverter;

import java.util.List;

public class PassThroughLocationConverter extends LocationConverter {

    @Override
    public GpsLocation toGpsLocation(double latitude, double longitude) {
        return new GpsLocation(latitude, longitude);
    }

    @Override
    public List<GpsLocation> convertLocations(List<GpsLocation> gpsLocations) {
        return gpsLocations;
    }
}
