// Stand-in for the navigation SDK's ride route-search options (missing from the tree): the ride
// type (0 bicycle, 1 electric bicycle, as the ride manager maps it to its engine mode).
package com.tencent.map.navi.ride;

public class RideRouteSearchOptions {
    private int type;

    public RideRouteSearchOptions type(int type) {
        this.type = type;
        return this;
    }

    public int getType() {
        return type;
    }
}
