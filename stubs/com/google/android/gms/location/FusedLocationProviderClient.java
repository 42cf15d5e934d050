/*
 * Stand-in for Google Play services' fused location provider (not served here). There is no
 * location service on this machine: the fixes given to deliver become the last location and go to
 * every registered callback on its looper, as the service would send its fixes.
 */
package com.google.android.gms.location;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FusedLocationProviderClient {

    private static final Map<LocationCallback, Looper> CALLBACKS = new ConcurrentHashMap<>();
    private static volatile Location lastLocation;

    FusedLocationProviderClient() {
    }

    public static void deliver(Location location) {
        lastLocation = location;
        LocationResult result = LocationResult.create(Collections.singletonList(location));
        for (Map.Entry<LocationCallback, Looper> entry : CALLBACKS.entrySet()) {
            new Handler(entry.getValue()).post(() -> entry.getKey().onLocationResult(result));
        }
    }

    public Task<Location> getLastLocation() {
        return new Task<>(lastLocation);
    }

    /**
     * Ignores the request's priority and interval, which Play services uses to pace its fixes;
     * callbacks get only what deliver passes.
     */
    public void requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        CALLBACKS.put(callback, looper);
    }

    public void removeLocationUpdates(LocationCallback callback) {
        CALLBACKS.remove(callback);
    }
}
