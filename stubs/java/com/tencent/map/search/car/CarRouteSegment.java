// Stand-in for a navigation SDK type missing from the tree: a road stretch of a searched car route,
// a RouteSegment (road name, length in metres) as the car search returns it.
package com.tencent.map.search.car;

import com.tencent.map.navi.data.RouteSegment;

public class CarRouteSegment extends RouteSegment {
}
