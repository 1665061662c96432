// Stand-in for the location SDK's location-sample interface (implemented by LocationDataInfo).
package c.t.m.location;

import android.os.Bundle;

public interface LocationInfo {
    double getLatitude();

    double getLongitude();

    double getAltitude();

    float getAccuracy();

    float getSpeed();

    float getBearing();

    float getSensorDeltaSpeed();

    float getSensorDeltaAngle();

    String getProvider();

    Bundle getExtras();

    long getTimeMs();

    int getCoordinateType();
}
