/*
 * Gathers optional settings for a NetTask and creates it with build. Method, URL, body and
 * callback are fixed when the builder is made, and each setter returns the builder so calls can be
 * chained.
 */
package com.tencent.map.net;

import java.util.HashMap;

import sdk.common.navauth.callback.ResultCallback;

public class NetTaskBuilder<T> {


    private final String method;
    private final String url;
    private final byte[] data;
    private final ResultCallback<T> callback;
    /**
     * Stays null unless setHeaders is called, and is passed to the task as it is.
     */
    private HashMap<String, String> headers;
    private String userAgent = "Android_NaviSDK";
    /**
     * The default of 2 gives three attempts in NetTask: the first try plus two retries.
     */
    private int retryNum = 2;
    /**
     * Passed unchanged to the request builder's timeOut for each attempt.
     */
    private int timeout = 8000;

    public NetTaskBuilder(String method, String url, byte[] data, ResultCallback<T> callback) {
        this.method = method;
        this.url = url;
        this.data = data;
        this.callback = callback;
    }

    public NetTaskBuilder<T> setUserAgent(String userAgent) {
        this.userAgent = userAgent;
        return this;
    }

    public NetTaskBuilder<T> setTimeout(int timeout) {
        this.timeout = timeout;
        return this;
    }

    public NetTaskBuilder<T> setRetryNum(int retryNum) {
        this.retryNum = retryNum;
        return this;
    }

    public NetTaskBuilder<T> setHeaders(HashMap<String, String> headers) {
        this.headers = headers;
        return this;
    }

    /**
     * Each call makes a new task that shares the same callback, body array and headers map.
     */
    public NetTask<T> build() {
        return new NetTask<>(method, url, data, callback, userAgent, retryNum, timeout, headers);
    }
}
