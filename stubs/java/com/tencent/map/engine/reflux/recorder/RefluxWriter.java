// Stand-in for the navigation SDK's guidance-data recorder interface (missing from the tree).
package com.tencent.map.engine.reflux.recorder;

public interface RefluxWriter {
    void init();

    void start();

    void write(byte[] data);
}
