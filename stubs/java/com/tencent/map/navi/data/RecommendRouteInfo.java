// Stand-in for a navigation SDK type missing from the tree: a better route guidance recommends.
package com.tencent.map.navi.data;

public class RecommendRouteInfo {
    public String recommendRouteId;
    public String recommendReason;
    public int recommendType;
}
