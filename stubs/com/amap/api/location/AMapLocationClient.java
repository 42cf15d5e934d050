/*
 * Stand-in for the AMap location SDK's client (not served here). There is no location service on
 * this machine: a started client hands its listener the fixes given to deliver, as the service
 * would hand it its fixes.
 */
package com.amap.api.location;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AMapLocationClient {

    private static final List<AMapLocationClient> STARTED = new CopyOnWriteArrayList<>();

    private AMapLocationListener listener;
    private AMapLocationClientOption option;

    public AMapLocationClient(Context context) throws Exception {
        if (context == null) {
            throw new Exception("context is null");
        }
    }

    /**
     * Hands a fix to the listener of every started client.
     */
    public static void deliver(AMapLocation location) {
        for (AMapLocationClient client : STARTED) {
            if (client.listener != null) {
                client.listener.onLocationChanged(location);
            }
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        // The option is kept but never read, so a started client gets every delivered fix whatever
        // its interval or once-only setting, unlike the SDK.
        this.option = option;
    }

    public void startLocation() {
        if (!STARTED.contains(this)) {
            STARTED.add(this);
        }
    }

    public void stopLocation() {
        STARTED.remove(this);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
