// Stand-in for the navigation SDK's fix callback (car navigation side).
package mapsdk.navi.navauth.source;

import com.tencent.map.location.GpsFix;

public interface LocationCallback {
    void onLocationChanged(GpsFix fix);
}
