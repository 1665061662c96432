// Stand-in for the navigation SDK's fix listener (location-provider side).
package shared.navi.navauth.location;

import com.tencent.map.location.GpsFix;

public interface LocationListener {
    void onLocationChanged(GpsFix fix);
}
