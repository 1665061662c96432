// Stand-in for the navigation SDK's marker type of a location engine (NavLocationManager).
package navsdk.internal.navauth.location.engine;

public interface NavEngine {
}
