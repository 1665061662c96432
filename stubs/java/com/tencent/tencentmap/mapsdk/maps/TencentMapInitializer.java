// Stand-in for the map SDK's privacy switch (renderer SDK): the map view loads only after the app
// has passed on the user's consent (a view already on screen loads when the consent comes);
// getSuid gives the installation's id.
package com.tencent.tencentmap.mapsdk.maps;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TencentMapInitializer {
    private static volatile boolean agreePrivacy;
    /** The map views on screen, told when the consent comes. */
    static final List<Runnable> attached = new CopyOnWriteArrayList<>();

    private TencentMapInitializer() {
    }

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
        if (agree) {
            for (Runnable view : attached) view.run();
        }
    }

    /** The map SDK's id of this installation: made once and kept in the app's preferences. */
    public static String getSuid(android.content.Context context) {
        android.content.SharedPreferences prefs =
                context.getSharedPreferences("tencentmap_sdk", android.content.Context.MODE_PRIVATE);
        String suid = prefs.getString("suid", null);
        if (suid == null) {
            suid = java.util.UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("suid", suid).apply();
        }
        return suid;
    }

    public static boolean getAgreePrivacy() {
        return agreePrivacy;
    }
}
