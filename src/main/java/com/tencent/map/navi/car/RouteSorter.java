/*
 * Sorts a list of routes in place by the sort type held in a CarRouteCustomOptions. The order can
 * follow whether a route has flagged render segments, its distance, or a cost built from the
 * configured prices. When renderFlag is nonzero, routes for which
 * RouteSegmentUtils.hasFlaggedSegment is true are pushed back, either behind all unflagged routes
 * or by a fixed penalty added to their score. sortRoutes is the only public entry point, and it
 * returns either the same list it was given or null.
 */
package com.tencent.map.navi.car;

import com.tencent.map.ama.data.route.Route;
import com.tencent.map.navi.util.RouteSegmentUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class RouteSorter {
    private CarRouteCustomOptions customOptions;
    private int renderFlag = 0;

    public RouteSorter(CarRouteCustomOptions customOptions2, int renderFlag2) {
        this.customOptions = customOptions2;
        this.renderFlag = renderFlag2;
    }

    /**
     * With renderFlag 0 the list comes back untouched. Otherwise flagged routes move after
     * unflagged ones, and because Collections.sort is stable, each group keeps its incoming order.
     */
    private ArrayList<Route> sortByRenderSegments(ArrayList<Route> routes) {
        if (this.renderFlag == 0) {
            return routes;
        }
        Collections.sort(routes, new Comparator() {
            public int compare(Object obj1, Object obj2) {
                Route route1 = (Route) obj1;
                Route route2 = (Route) obj2;
                boolean penaltyFlag1 = RouteSegmentUtils.hasFlaggedSegment(route1.mRenderSegments);
                boolean penaltyFlag2 = RouteSegmentUtils.hasFlaggedSegment(route2.mRenderSegments);
                if (penaltyFlag1 && penaltyFlag2) {
                    return 0;
                }
                if (penaltyFlag1) {
                    return 1;
                }
                if (penaltyFlag2) {
                    return -1;
                }
                return 0;
            }
        });
        return routes;
    }

    /**
     * Adds 100000 to a flagged route's distance when renderFlag is nonzero. For example, a flagged
     * route of 5000 scores 105000 and so sorts after an unflagged route of 80000, but before an
     * unflagged route of 120000.
     */
    private ArrayList<Route> sortByDistance(ArrayList<Route> routes) {
        Collections.sort(routes, new Comparator() {
            public int compare(Object obj1, Object obj2) {
                double renderPenalty1;
                double renderPenalty2;
                Route route1 = (Route) obj1;
                Route route2 = (Route) obj2;
                if (RouteSegmentUtils.hasFlaggedSegment(route1.mRenderSegments) && RouteSorter.this.renderFlag != 0) {
                    renderPenalty1 = 100000.0d;
                } else {
                    renderPenalty1 = 0.0d;
                }
                if (RouteSegmentUtils.hasFlaggedSegment(route2.mRenderSegments) && RouteSorter.this.renderFlag != 0) {
                    renderPenalty2 = 100000.0d;
                } else {
                    renderPenalty2 = 0.0d;
                }
                double sc = (double) route1.distance + renderPenalty1;
                double sd = (double) route2.distance + renderPenalty2;
                if (sc < sd) {
                    return -1;
                }
                if (sc > sd) {
                    return 1;
                }
                return 0;
            }
        });
        return routes;
    }

    /**
     * Cost is distance times 0.001 times priceOfKm, plus priceOfMinute times time, plus fee, plus
     * 10000 for a flagged route when renderFlag is nonzero. For example, with prices of 2 and 0.5,
     * distance 10000, time 20 and fee 5 give 20 + 10 + 5 = 35.
     */
    private ArrayList<Route> sortByCost(ArrayList<Route> routes) {
        Collections.sort(routes, new Comparator() {
            public int compare(Object obj1, Object obj2) {
                double renderPenalty2;
                double renderPenalty1;
                Route route1 = (Route) obj1;
                Route route2 = (Route) obj2;
                // A null route or null custom options make the pair compare as equal instead of
                // throwing, so such entries keep their relative order.
                if (route1 != null && route2 != null && RouteSorter.this.customOptions != null) {
                    if (RouteSegmentUtils.hasFlaggedSegment(route1.mRenderSegments) && RouteSorter.this.renderFlag != 0) {
                        renderPenalty1 = 10000.0d;
                    } else {
                        renderPenalty1 = 0.0d;
                    }
                    if (RouteSegmentUtils.hasFlaggedSegment(route2.mRenderSegments) && RouteSorter.this.renderFlag != 0) {
                        renderPenalty2 = 10000.0d;
                    } else {
                        renderPenalty2 = 0.0d;
                    }
                    double sc = (((double) route1.distance) * 0.001d * ((double) RouteSorter.this.customOptions.getPriceOfKm())) + (RouteSorter.this.customOptions.getPriceOfMinute() * route1.time) + ((double) route1.fee) + renderPenalty1;
                    double sd = (((double) route2.distance) * 0.001d * ((double) RouteSorter.this.customOptions.getPriceOfKm())) + (RouteSorter.this.customOptions.getPriceOfMinute() * route2.time) + ((double) route2.fee) + renderPenalty2;
                    if (sc < sd) {
                        return -1;
                    }
                    if (sc > sd) {
                        return 1;
                    }
                }
                return 0;
            }
        });
        return routes;
    }

    /**
     * Returns null for null options, a null or empty list, or a sort type other than 0, 1 or 2.
     * Otherwise it returns the very list passed in, now reordered.
     */
    public ArrayList<Route> sortRoutes(ArrayList<Route> routes) {
        if (this.customOptions == null || routes == null || routes.size() == 0) {
            return null;
        }
        switch (this.customOptions.getSortOptionType()) {
            case 0:
                return sortByRenderSegments(routes);
            case 1:
                return sortByDistance(routes);
            case 2:
                return sortByCost(routes);
            default:
                return null;
        }
    }
}
