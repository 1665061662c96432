// Stand-in for the location SDK's bus-payload factory (turns a native business type into a payload).
package com.tencent.map.geolocation.databus;

import com.tencent.map.geolocation.databus.base.BaseBusData;

public interface DataProListener {
    BaseBusData generateBusData(int businessType);
}
