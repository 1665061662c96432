// Stand-in for the location SDK's dead-reckoning listener.
package c.t.m.location;

import android.location.Location;

public interface VdrListener {
    void onLocationChanged(Location location, int error);

    void onStatusChanged(int status, String desc);
}
