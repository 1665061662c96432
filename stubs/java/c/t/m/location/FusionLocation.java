// Stand-in for the location SDK's fused fix as its (native) fusion engine reports it.
package c.t.m.location;

import com.tencent.map.geolocation.TencentMotion;

import java.util.List;

public interface FusionLocation {
    double getLatitude();

    double getLongitude();

    double getAltitude();

    float getAccuracy();

    float getOriginAccuracy();

    int getNetLocType();

    float getBearing();

    float getDirection();

    float getDeltaAngle();

    float getDeltaSpeed();

    float getSpeed();

    String getProvider();

    String getFusionProvider();

    int isMockGps();

    long getTime();

    long getCallbackTime();

    TencentMotion getMotion();

    double getGpsQuality();

    int getInOutStatus();

    int getViaStatus();

    double getViaStatusConf();

    List<?> getCandidateLocations();
}
