// Stand-in for the location SDK's motion state (public API).
package com.tencent.map.geolocation;

public interface TencentMotion {
    int getSubType();

    double getSubConfidence();
}
