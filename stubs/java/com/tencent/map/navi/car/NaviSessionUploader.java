// Stand-in for the navigation SDK's session upload at stop (the statistics service is not part of
// this build): the upload goes nowhere; the last one is kept.
package com.tencent.map.navi.car;

public class NaviSessionUploader {
    public static String lastUpload;

    public void upload(String deviceId, String navKey, String routeId, String sessionIdV2) {
        lastUpload = routeId + "/" + sessionIdV2;
    }
}
