// Stand-in for the route-match SDK's init configuration.
package com.tencent.map.geolocation.routematch.bean.init;

public class LocationConfig {
    private LocationPreference locationPreference;
    private ResourceConfig resConfig;

    public void setLocationPreference(LocationPreference locationPreference) {
        this.locationPreference = locationPreference;
    }

    public void setResConfig(ResourceConfig resConfig) {
        this.resConfig = resConfig;
    }

    public ResourceConfig getResConfig() {
        return resConfig;
    }
}
