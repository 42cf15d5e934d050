/*
 * Robolectric test of the live training map. Fixes are pushed through AMapLocationClient.deliver
 * to the running activity, and the map records its polylines and location. Only fixes with
 * LOCATION_SUCCESS count. Each counted fix after the first adds a two-point line from the previous
 * counted fix, and the newest fix becomes the map's location.
 */
package com.caltenex.band.my.training.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AMapTrainingActivityTest {

    /**
     * The provider is always "gps"; only coordinates and error code vary.
     */
    private static AMapLocation fix(double latitude, double longitude, int errorCode) {
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setErrorCode(errorCode);
        return location;
    }

    @Test
    public void successfulFixesGoToThePresenterWhichDrawsTheTrackSegmentBySegment() {
        AMapTrainingActivity activity = Robolectric.buildActivity(AMapTrainingActivity.class).setup().get();
        AMap map = activity.mapView.getMap();
        AMapLocation last = fix(30.002, 120.001, AMapLocation.LOCATION_SUCCESS);

        AMapLocationClient.deliver(fix(30.0, 120.0, AMapLocation.LOCATION_SUCCESS));
        // Error code 12 isn't a success, so this fix is dropped. Otherwise a line would run to 35,
        // 125 and there would be three segments instead of two.
        AMapLocationClient.deliver(fix(35.0, 125.0, 12));
        AMapLocationClient.deliver(fix(30.001, 120.0, AMapLocation.LOCATION_SUCCESS));
        AMapLocationClient.deliver(last);

        // Three successful fixes give 2 segments: fix 1 to fix 3, then fix 3 to fix 4. Each
        // segment starts where the previous one ended.
        assertEquals(2, map.getPolylines().size());
        assertEquals(Arrays.asList(new LatLng(30.0, 120.0), new LatLng(30.001, 120.0)),
                map.getPolylines().get(0).getPoints());
        assertEquals(Arrays.asList(new LatLng(30.001, 120.0), new LatLng(30.002, 120.001)),
                map.getPolylines().get(1).getPoints());
        // assertSame shows the map keeps the delivered object itself, not a copy.
        assertSame(last, map.getMyLocation());

        // Stopping after the map has let go of the source finds no client and does nothing.
        activity.deactivate();
        activity.stopLocating();
    }
}
