/*
 * Declares the two callbacks that report a car route search: one with route data, result and
 * request, one with just result and request.
 */
package com.tencent.map.search;

import com.tencent.map.navi.car.CarRouteSearchRequest;
import com.tencent.map.navi.data.RouteData;
import com.tencent.map.search.car.RouteSearchResult;

import java.util.ArrayList;

public interface RouteSearchCallback {
   void onRouteDataResult(ArrayList<RouteData> routeDataList, RouteSearchResult result, CarRouteSearchRequest request);

   void onRouteSearchResult(RouteSearchResult result, CarRouteSearchRequest request);
}
