// Stand-in for the AMap location SDK (com.amap.api:location, not served on Maven Central): receives
// each fix (or failure) of an AMapLocationClient, on the main thread.
package com.amap.api.location;

public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
