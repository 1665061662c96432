// Stand-in for the location SDK's network-service factory: plain HTTP (DefaultHttpClient).
package c.t.m.location;

import android.content.Context;
import android.os.Bundle;

public final class NetworkServiceFactory {
    private static final NetworkServiceFactory INSTANCE = new NetworkServiceFactory();

    private NetworkServiceFactory() {
    }

    public static NetworkServiceFactory getInstance() {
        return INSTANCE;
    }

    public NetworkService create(Context context, Bundle options) {
        DefaultHttpClient http = new DefaultHttpClient(context, null, false);
        return http::request;
    }
}
