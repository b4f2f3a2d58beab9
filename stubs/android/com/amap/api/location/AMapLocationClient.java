// Stand-in for the AMap location SDK (com.amap.api:location, not served on Maven Central):
// com.amap.api.location.AMapLocationClient. There is no positioning: the fix comes from settings.
//
// Settings (Java system properties, e.g. -Damap.city=... or System.setProperty in a test/harness):
//   amap.city      the fix's city; when unset or empty the fix fails
//   amap.district  the fix's district (default: empty)
//   amap.province  the fix's province (default: empty)
//   amap.errorCode the error code of a failed fix (default: 12, no location permission)
// startLocation posts one fix to the main looper; the listener current at delivery time gets it,
// so a listener set just after startLocation is still called. stopLocation cancels a fix not yet
// delivered. One fix per startLocation, whatever the option says.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable deliver = this::deliver;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    public AMapLocationClient(Context context) {
    }

    /** Privacy consent as the real SDK requires it; the stand-in needs none. */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        handler.removeCallbacks(deliver);
        handler.post(deliver);
    }

    public void stopLocation() {
        handler.removeCallbacks(deliver);
    }

    public void onDestroy() {
        handler.removeCallbacks(deliver);
        listener = null;
    }

    private void deliver() {
        if (listener != null) {
            listener.onLocationChanged(currentFix());
        }
    }

    private static AMapLocation currentFix() {
        String city = System.getProperty("amap.city", "");
        if (city.isEmpty()) {
            return new AMapLocation(Integer.getInteger("amap.errorCode", 12), "", "", "");
        }
        return new AMapLocation(0, city, System.getProperty("amap.district", ""),
                System.getProperty("amap.province", ""));
    }
}
