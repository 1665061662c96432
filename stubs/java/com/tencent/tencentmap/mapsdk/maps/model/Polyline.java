// Stand-in for a polyline on the map (renderer SDK): its options are state the code can read back.
package com.tencent.tencentmap.mapsdk.maps.model;

import java.util.List;

public final class Polyline {
    private final PolylineOptions options;

    public Polyline(PolylineOptions options) {
        this.options = options;
    }

    public List<LatLng> getPoints() {
        return options.getPoints();
    }

    public PolylineOptions getOptions() {
        return options;
    }
}
