// Stand-in for the map SDK's privacy switch (renderer SDK): the map view loads only after the app
// has passed on the user's consent.
package com.tencent.tencentmap.mapsdk.maps;

public final class TencentMapInitializer {
    private static volatile boolean agreePrivacy;

    private TencentMapInitializer() {
    }

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public static boolean getAgreePrivacy() {
        return agreePrivacy;
    }
}
