// Stand-in for the location SDK's network-type check (android.net.ConnectivityManager).
package c.t.m.location;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public final class NetworkType {
    private NetworkType() {
    }

    public enum NetworkState {
        NETWORK_NONE, NETWORK_WIFI, NETWORK_MOBILE
    }

    public static NetworkState current() {
        Context c = AppContext.get();
        ConnectivityManager cm = c == null ? null : (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        if (caps == null) return NetworkState.NETWORK_NONE;
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return NetworkState.NETWORK_WIFI;
        return NetworkState.NETWORK_MOBILE;
    }
}
