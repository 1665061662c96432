// Stand-in for the route-match SDK's network result callback.
package com.tencent.map.geolocation.routematch.net;

public interface NetResultCallback<T> {
    void onSuccess(T response);

    void onFail(String message);
}
