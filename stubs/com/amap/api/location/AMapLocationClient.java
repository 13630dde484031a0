// Stand-in for the AMap location SDK's client (com.amap.api.location.AMapLocationClient), written here
// because no registry serves the SDK. It reports, on the main thread, right after startLocation and then
// every option interval until stopLocation or onDestroy: Android's LocationManager's last known fix (latitude,
// longitude; 0,0 when Android knows none) with the place names from these system properties:
//   amap.city, amap.province, amap.citycode, amap.adcode (six-digit district code)
// With amap.city and amap.adcode set the error code is 0; without them it is 12 and no place is given.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean running;
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            if (listener != null) {
                listener.onLocationChanged(locate());
            }
            if (running) {
                handler.postDelayed(this, option.getInterval());
            }
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        running = true;
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        running = false;
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation locate() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        String[] providers = option.getLocationMode() == AMapLocationClientOption.AMapLocationMode.Battery_Saving
                ? new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER}
                : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER};
        Location best = null;
        for (String provider : providers) {
            try {
                Location fix = manager == null ? null : manager.getLastKnownLocation(provider);
                if (fix != null && (best == null || fix.getTime() > best.getTime())) {
                    best = fix;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                // No permission for, or no such, provider: try the next one.
            }
        }
        String city = System.getProperty("amap.city");
        String adCode = System.getProperty("amap.adcode");
        boolean located = city != null && adCode != null;
        return new AMapLocation(best != null ? best : new Location(LocationManager.PASSIVE_PROVIDER),
                located ? 0 : AMapLocation.ERROR_CODE_FAILURE_LOCATION,
                located ? System.getProperty("amap.province") : null,
                located ? city : null,
                located ? System.getProperty("amap.citycode") : null,
                located ? adCode : null);
    }
}
