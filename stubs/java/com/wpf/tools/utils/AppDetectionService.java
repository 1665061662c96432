// Stand-in for the private tools library's foreground-app watcher service (not served): the state
// the app's AppDetectionTask reads and writes. Nothing in the app starts it, so only that state is here.
package com.wpf.tools.utils;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class AppDetectionService extends Service {
    public static boolean isDetecting;
    public static long checkIntervalMillis = 1000L;
    public static final Set<String> runningApps = new HashSet<>();

    public final Handler handler = new Handler(Looper.getMainLooper());
    public String lastPackage = "";
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
