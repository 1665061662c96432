/*
 * Declares the static native methods that Java code uses to start and stop a native engine, to set
 * its logging, navigation and cloud-control values, to register listeners and to read results
 * back. Every method outside the nested interface is implemented in native code, so these
 * signatures must stay in step with the functions the native library registers.
 */
package com.tencent.map.geolocation.routematch.jni;

import com.tencent.map.geolocation.routematch.bean.init.LocationConfig;

public class RmJni {

    /**
     * Implemented in Java and passed to setNetCallback; request receives a URL and a byte payload.
     */
    public interface NativeNetCallback {
        void request(String url, byte[] data);
    }

    public static native long[] init(LocationConfig config);
    public static native void destroy();

    public static native void setDebuggable(boolean isDebuggable, int level);
    public static native void setLogSwitch(boolean isOpen, int level);

    public static native void setNetCallback(NativeNetCallback netCallback);
    public static native void setNetResponse(int netCallType, byte[] data);

    public static native void updateAppStatus(int appStatus);
    public static native void setCloudControlBoolValue(byte[] ctrl, boolean value);
    public static native void setCloudControlIntValue(byte[] ctrl, int value);
    /**
     * Both the control key and the string value are passed as byte arrays rather than as Strings.
     */
    public static native void setCloudControlStringValue(byte[] ctrl, byte[] value);

    public static native long getNPDHandler();
    public static native long getNpdHandler();

    public static native void addMapMatchFeedbackObserver();
    public static native void removeMapMatchFeedbackObserver();

    public static native byte[] getLastMatchLocation();

    public static native void addMatchResultListener();
    public static native void removeMatchResultListener();

    public static native void addHighFreqLocInfoListener();
    public static native void removeHighFreqLocInfoListener();

    public static native void setNaviType(int naviType);
    public static native void setRouteMode(int routeMode);
    public static native String getVersion();

    public static native String getCachedLocationStream();
}
