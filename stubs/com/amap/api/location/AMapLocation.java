// Stand-in for the AMap location SDK's location (com.amap.api.location.AMapLocation): Android's last known
// fix plus the city, which comes from system properties (see AMapLocationClient).
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    /** The city setting is missing: nothing could be located. */
    public static final int ERROR_CODE_FAILURE_LOCATION = 12;

    private final int errorCode;
    private final String province;
    private final String city;
    private final String cityCode;
    private final String adCode;

    AMapLocation(Location fix, int errorCode, String province, String city, String cityCode, String adCode) {
        super(fix);
        this.errorCode = errorCode;
        this.province = province;
        this.city = city;
        this.cityCode = cityCode;
        this.adCode = adCode;
    }

    /** 0 when the location is good. */
    public int getErrorCode() {
        return errorCode;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    /** The district code, six digits. */
    public String getAdCode() {
        return adCode;
    }
}
