// Stand-in for the AMap location SDK's listener (com.amap.api.location.AMapLocationListener), written here
// because no registry serves the SDK.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
