// Stand-in for the location SDK's geofence type (public API); only passed through by callers.
package com.tencent.map.geolocation;

public interface TencentGeofence {
}
