// Stand-in for the navigation SDK's GPS-status listener (location-provider side).
package shared.navi.navauth.location;

public interface GpsStatusListener {
    void onGpsStatusChanged(int status);
}
