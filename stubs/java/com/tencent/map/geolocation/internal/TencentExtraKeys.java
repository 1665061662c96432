// Stand-in for the location SDK's internal settings holder: the application context and the
// bus-payload factory that the (absent) native engine registers; without it none is set.
package com.tencent.map.geolocation.internal;

import android.content.Context;

import com.tencent.map.geolocation.databus.DataProListener;

public final class TencentExtraKeys {
    private static volatile Context context;
    private static volatile DataProListener busDataGenerator;

    private TencentExtraKeys() {
    }

    public static void setContext(Context ctx) {
        context = ctx;
    }

    public static DataProListener getBusDataGenerator() {
        return busDataGenerator;
    }
}
