// Stand-in for the navigation SDK's route store (missing from the tree): keeps the routes of the
// current navigation.
package com.tencent.map.navi.store;

import com.tencent.map.ama.data.route.Route;

import java.util.ArrayList;

public final class RouteStore {
    private static ArrayList<Route> routes = new ArrayList<>();

    private RouteStore() {
    }

    public static synchronized void saveRoutes(ArrayList<Route> list) {
        routes = list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public static synchronized ArrayList<Route> getRoutes() {
        return new ArrayList<>(routes);
    }
}
