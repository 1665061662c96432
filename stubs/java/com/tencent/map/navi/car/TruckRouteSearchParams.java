// Stand-in for a navigation SDK type missing from the tree: truck size and weight options of a car route search.
package com.tencent.map.navi.car;

public class TruckRouteSearchParams {
}
