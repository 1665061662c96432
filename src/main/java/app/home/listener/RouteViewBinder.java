package app.home.listener;

import com.calsalix.wxsjdh.adapter.RouteAdapter;
import com.calsalix.wxsjdh.ui.home.RouteActivity;

import java.util.List;

/**
 * Holds the route screen, its adapter and the raw route list together. It has no behavior of its
 * own.
 */
public final class RouteViewBinder {
    public final RouteActivity activity;
    public final RouteAdapter adapter;
    public final List routes;

    public RouteViewBinder(RouteActivity activity, RouteAdapter routeAdapter, List list) {
        this.activity = activity;
        this.adapter = routeAdapter;
        this.routes = list;
    }
}
