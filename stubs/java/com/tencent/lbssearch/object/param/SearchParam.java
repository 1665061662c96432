// Stand-in for the place-search SDK's request (keyed web service, not reachable here): a keyword
// and a boundary (a circle around a centre, or a city region with an optional centre), paged.
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class SearchParam {
    public final String keyword;
    public final Boundary boundary;
    public int pageSize = 10;
    public int pageIndex = 1;

    public SearchParam(String keyword, Boundary boundary) {
        this.keyword = keyword;
        this.boundary = boundary;
    }

    public SearchParam pageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public SearchParam pageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }

    public abstract static class Boundary {
        public LatLng center;
        public boolean autoExtend = true;
    }

    /** Within radius metres of the centre; autoExtend widens to every match when none is inside. */
    public static class Nearby extends Boundary {
        public final int radius;

        public Nearby(LatLng center, int radius) {
            this.center = center;
            this.radius = radius;
        }

        public Nearby autoExtend(boolean autoExtend) {
            this.autoExtend = autoExtend;
            return this;
        }
    }

    /** Within the named city (matched in the address); autoExtend searches beyond it. */
    public static class Region extends Boundary {
        public final String city;

        public Region(String city) {
            this.city = city;
        }

        public Region autoExtend(boolean autoExtend) {
            this.autoExtend = autoExtend;
            return this;
        }

        public Region center(LatLng center) {
            this.center = center;
            return this;
        }
    }
}
