/*
 * Stand-in for the AMap location SDK's request options (not served here): keeps what is set.
 */
package com.amap.api.location;

/**
 * Each setter stores its value; unlike the AMap SDK's options, nothing here can read them back.
 */
public class AMapLocationClientOption {

    public enum AMapLocationPurpose {Sport}

    public enum AMapLocationMode {Hight_Accuracy}

    private AMapLocationPurpose locationPurpose;
    private AMapLocationMode locationMode;
    private boolean needAddress = true;
    private boolean onceLocation;
    private boolean mockEnable = true;
    private long interval = 2000;

    public void setLocationPurpose(AMapLocationPurpose locationPurpose) {
        this.locationPurpose = locationPurpose;
    }

    public void setLocationMode(AMapLocationMode locationMode) {
        this.locationMode = locationMode;
    }

    public void setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
    }

    public void setMockEnable(boolean mockEnable) {
        this.mockEnable = mockEnable;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }
}
