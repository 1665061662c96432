// Stand-in for the NPD (road data) download answer: the response bytes.
package com.tencent.map.geolocation.npd;

public class NpdResponse {
    public byte[] responseData;
}
