/*
 * Checks that LocationCityResolver turns a fix into a city and a country taken from the geocoded
 * address. It also checks that the resolver records the country code in CountryCodeHolder, and
 * that it takes the admin area as the city when the address has no locality.
 */
package location.service;

import static org.junit.Assert.assertEquals;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import com.caltenex.band.my.training.model.LocationCityInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import region.CountryCodeHolder;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = LocationCityResolverTest.GeocoderResult.class)
public class LocationCityResolverTest {

    /** Robolectric's Geocoder, answering with the address the test gives it. */
    @Implements(Geocoder.class)
    public static class GeocoderResult {
        /**
         * The field is static because Robolectric creates the shadow itself. The test sets it
         * before resolving, and every lookup returns it whatever the coordinates or maxResults.
         */
        static Address address;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return Collections.singletonList(address);
        }
    }

    @Test
    public void cityAndCountryComeFromTheGeocodedAddressWithCoarserAreasWhenThereIsNoLocality() {
        Address address = new Address(Locale.GERMANY);
        address.setLocality("München");
        address.setAdminArea("Bayern");
        address.setCountryCode("DE");
        address.setLatitude(48.14);
        address.setLongitude(11.58);
        GeocoderResult.address = address;
        Location location = new Location("gps");
        location.setLatitude(48.14);
        location.setLongitude(11.58);

        LocationCityInfo info = new LocationCityResolver().apply(location);
        assertEquals("München", info.getCity());
        assertEquals("DE", info.getCountry());
        assertEquals("DE", CountryCodeHolder.get());

        // The shadow holds this same Address object, so clearing its locality changes what the
        // next lookup returns: München gives way to Bayern.
        address.setLocality(null);
        assertEquals("Bayern", new LocationCityResolver().apply(location).getCity());
    }
}
