// Stand-in for the route-match SDK's network answer: the response bytes.
package com.tencent.map.geolocation.routematch.net;

public class NetResponse {
    public byte[] responseData;
}
