// Stand-in for the AMap location SDK's client options (com.amap.api.location.AMapLocationClientOption).
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode {
        Battery_Saving, Hight_Accuracy
    }

    public enum AMapLocationPurpose {
        SignIn
    }

    private long interval = 2000;
    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;

    /** Milliseconds between two reports while the client runs. */
    public void setInterval(long interval) {
        this.interval = interval;
    }

    long getInterval() {
        return interval;
    }

    /** Battery_Saving asks Android for network fixes only; Hight_Accuracy also takes GPS. */
    public void setLocationMode(AMapLocationMode mode) {
        this.locationMode = mode;
    }

    AMapLocationMode getLocationMode() {
        return locationMode;
    }

    /** The stand-in locates the same way for every purpose. */
    public void setLocationPurpose(AMapLocationPurpose purpose) {
    }
}
