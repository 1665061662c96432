// Stand-in for the location SDK's nearby-place entry (public API): name and address.
package com.tencent.map.geolocation;

public interface TencentPoi {
    String getName();

    String getAddress();
}
