// Stand-in for the AMap location SDK (com.amap.api:location, not served on Maven Central): one fix.
// errorCode 0 is success; then city, district and province name the place.
package com.amap.api.location;

public class AMapLocation {

    private final int errorCode;
    private final String city;
    private final String district;
    private final String province;

    AMapLocation(int errorCode, String city, String district, String province) {
        this.errorCode = errorCode;
        this.city = city;
        this.district = district;
        this.province = province;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getProvince() {
        return province;
    }
}
