// Stand-in for the fusion-location SDK's sensor sample.
package com.tencent.map.fusionlocation;

public interface SensorSignal {
    int getSensorType();

    Float[] getValues();

    int getInterval();

    long getTickTime();
}
