// Stand-in for the navigation SDK's GPS-status listener (car navigation side).
package mapsdk.navi.navauth.source;

public interface GpsStatusListener {
    void onGpsStatusChanged(int state);
}
