/*
 * Turns a device Location into city information by reverse geocoding its coordinates with the
 * platform Geocoder, using only the first matching address. apply is the entry point: it returns
 * null for a null location and otherwise delegates to geocodeCity. geocodeCity builds the result
 * and, as a side effect, records the country code in a shared holder.
 */
package location.service;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.text.TextUtils;

import com.caltenex.band.my.training.model.LocationCityInfo;

import region.CountryCodeHolder;

import java.io.IOException;
import java.util.List;

import convert.Converter;

import log.LogUtil;

import util.AppContext;

public class LocationCityResolver implements Converter<Location, LocationCityInfo> {
    private LocationCityInfo geocodeCity(double latitude, double longitude) {
        Geocoder geocoder = new Geocoder(AppContext.get());
        try {
            // Asks for at most one address. A null or empty result yields null, and an IOException
            // from the lookup is printed and also yields null.
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                LogUtil.d("address: " + address.toString());
                String city = address.getLocality();
                LogUtil.d("locality: " + city);
                // Fall back to coarser administrative areas when no locality is known.
                if (TextUtils.isEmpty(city)) {
                    city = address.getSubAdminArea();
                    LogUtil.d("sub-admin：" + city);

                }

                // If locality, sub-admin area and admin area are all empty, city is stored empty,
                // exactly as returned.
                if (TextUtils.isEmpty(city)) {
                    city = address.getAdminArea();
                    LogUtil.d("admin-area: " + city);
                }
                LocationCityInfo info = new LocationCityInfo(2);
                info.setCity(city);
                String countryCode = address.getCountryCode();
                info.setCountry(countryCode);
                // The stored coordinates come from the matched address, not from the input
                // location.
                info.setLongitude(address.getLongitude());
                info.setLatitude(address.getLatitude());
                // Saved on every successful lookup, even when the address carries no country code.
                CountryCodeHolder.save(countryCode);
                return info;
            }
            return null;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public LocationCityInfo apply(Location location) {
        if (location == null) {
            return null;
        }
        return geocodeCity(location.getLatitude(), location.getLongitude());
    }
}
