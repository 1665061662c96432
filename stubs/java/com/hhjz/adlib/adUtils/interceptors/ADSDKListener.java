// Stand-in for the ad library's ad callback (private ad SDK, not served): the four outcomes the
// app's listeners implement.
package com.hhjz.adlib.adUtils.interceptors;

public interface ADSDKListener {
    void success();

    void skip();

    void error(int code, String message);

    void show();
}
