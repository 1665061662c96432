/*
 * Creates one green-travel engine when constructed and hands it out through getEngine. The
 * no-argument constructor passes type 2, which GreenTravelEngineImpl.setEngineType turns into an
 * electric BicycleEngine.
 */
package com.tencent.map.engine.greentravel.api;

import com.tencent.map.engine.greentravel.internal.GreenTravelEngineImpl;

public class GreenTravelEngineHolder {
    private GreenTravelEngine engine;

    public interface GreenTravelEngine extends GreenTravelEngineBase {
        void setEngineType(int type);
    }

    public GreenTravelEngine getEngine() {
        return engine;
    }

    public GreenTravelEngineHolder() {
        this(2);
    }

    public GreenTravelEngineHolder(int type) {
        engine = new GreenTravelEngineImpl();
        engine.setEngineType(type);
    }
}
