// Stand-in for the map SDK's network response (missing from the tree): the navigation network
// layer's response as the map-side callers read it (status, body, failure).
package com.tencent.tencentmap.net;

public class NetResponse {
    public int statusCode;
    public byte[] data;
    public Exception exception;

    public NetResponse(com.tencent.map.tools.net.NetResponse response) {
        if (response != null) {
            this.statusCode = response.statusCode;
            this.data = response.data;
            this.exception = response.exception;
        }
    }
}
