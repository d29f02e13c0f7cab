// Stand-in for the map SDK's location result (com.amap.api.location). A result without a
// province is a failed location.
package com.amap.api.location;

public class AMapLocation {
    private final String province;

    public AMapLocation(String province) {
        this.province = province;
    }

    public String getProvince() {
        return province;
    }
}
