// Stand-in for the navigation SDK's missing service settings: the server URLs and switches that
// NavigationServiceManager writes and the search, report and toll code reads. The URL defaults
// are the hosts the code names; they are settings, so tests point them at 127.0.0.1.
package com.tencent.map.search;

public class SearchConfig2 {
    public static String authenticationUrl = "https://apikey.map.qq.com/mkey/index.php/mkey/check";
    public static String carRouteSearchUrl = "https://sdkgw.map.qq.com/nav/route";
    public static String carTrafficSearchUrl = "https://sdkgw.map.qq.com/nav/traffic";
    public static String offlineEngineUrl = "";
    public static String locationReportUrl = "https://sdkgw.map.qq.com/nav/trackupload";
    public static String naviActionReportUrl = "https://newsso.map.qq.com";
    public static String naviEtcTollUrl = "";
    public static String walkRouteSearchUrl = "https://sdkgw.map.qq.com/nav/walk";
    public static String naviMVectorsUrl = "https://mvectors.map.qq.com/mdat";
    public static String enlargedImageDomain = "";
    public static boolean offlineEngineEnabled = false;
    public static boolean useWgs84 = false;
    public static boolean useDefaultServices = true;
    public static boolean useDefaultReport = true;
    public static boolean useDefaultUpdate = true;
    public static boolean refluxEnabled = false;
}
