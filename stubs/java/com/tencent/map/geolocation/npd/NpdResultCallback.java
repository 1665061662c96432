// Stand-in for the NPD download result callback.
package com.tencent.map.geolocation.npd;

public interface NpdResultCallback<T> {
    void onSuccess(T response);

    void onFail(String error);
}
