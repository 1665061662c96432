/*
 * Entry points that start a NetTaskBuilder for a POST with a body or a GET with no body, each tied
 * to one callback.
 */
package com.tencent.map.net;

import sdk.common.navauth.callback.ResultCallback;

public class NetRequestFactory {

    public static <T> NetTaskBuilder<T> post(String url, byte[] data, ResultCallback<T> callback) {
        return new NetTaskBuilder<>("POST", url, data, callback);
    }

    public static <T> NetTaskBuilder<T> get(String url, ResultCallback<T> callback) {
        return new NetTaskBuilder<>("GET", url, null, callback);
    }
}
