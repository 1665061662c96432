// Stand-in for the navigation SDK's main-thread task that ends route matching for a location
// manager (NavLocationManager); it ends it on the route matcher that the fusion adapter hands on to.
package navsdk.internal.navauth.location.engine;

import com.tencent.map.geolocation.routematch.TencentRouteMatcher;

public class DestroyRouteMatchRunnable implements Runnable {
    private final Object manager;

    public DestroyRouteMatchRunnable(Object manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        synchronized (manager) {
            TencentRouteMatcher.getInstance().destroy();
        }
    }
}
