// Stand-in for the navigation SDK's HTTP bridge of the fusion-location engine for a location
// manager (NavLocationManager). The engine is not available here, so it never asks.
package navsdk.internal.navauth.location.engine;

public class NavHttpRequestListener {
    public final Object manager;

    public NavHttpRequestListener(Object manager) {
        this.manager = manager;
    }
}
