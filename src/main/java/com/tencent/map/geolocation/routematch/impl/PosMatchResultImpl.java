/*
 * Receives route-matching output from the DataBus and delivers it to app listeners on the Looper
 * each caller chose. Each add method wraps its listener in a WeakReference inside a Handler,
 * registers this object with the DataBus and enables that callback in native code; updateInner
 * then turns each bus event of type 7, 14 or 15 into a Message for the matching Handler. Three
 * flags record which callback kinds are off, and the DataBus registration is dropped only when all
 * three are off again. Route-match results are stamped with the location last passed to
 * setLastTencentGeoLocation before delivery.
 */
package com.tencent.map.geolocation.routematch.impl;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import c.t.m.location.HighFreqLocInfoData;
import c.t.m.location.Logger;
import c.t.m.location.RouteMatchData;

import com.tencent.map.fusionlocation.HighFreqLocInfoListener;
import com.tencent.map.fusionlocation.model.TencentGeoLocation;
import com.tencent.map.geolocation.databus.DataBus;
import com.tencent.map.geolocation.databus.base.BaseBusData;
import com.tencent.map.geolocation.databus.base.DataListener;
import com.tencent.map.geolocation.routematch.api.MapMatchFeedbackObserver;
import com.tencent.map.geolocation.routematch.api.PosMatchResultListener;
import com.tencent.map.geolocation.routematch.bean.callback.MapMatchFeedbackInfo;
import com.tencent.map.geolocation.routematch.jni.RmJni;

import java.lang.ref.WeakReference;

/**
 * <p>
 * RM发出去的结果都在这里处理
 * <p>
 */
public class PosMatchResultImpl extends DataListener {

    private static final String TAG = "PosMatchResultImpl";
    /**
     * Message what codes; each Handler acts only on its own code and ignores any other message.
     */
    private static final int MSG_MATCH_INFO = 1;
    private static final int MSG_HIGH_FREQ_INFO = 2;
    private static final int MSG_MAP_MATH_FEEDBACK = 3;

    private InnerMatchResultHandler mInnerMatchResultHandler;
    private InnerHighFreqHandler mInnerHighFreqHandler;
    private InnerMapMatchFeedbackHandler mInnerMMFHandler;

    /**
     * true means that callback kind is not subscribed; add methods clear their flag, remove
     * methods set it, and safeUnregisterDataListener reads all three.
     */
    private boolean mRmRouteMatchFlag = true;
    private boolean mRmHighFreqLocFlag = true;
    private boolean mRmMMFFlag = true;

    /**
     * 最近一次记录的位置
     */
    private TencentGeoLocation mLastTencentGeoLocation;

    /**
     * Static, so it holds no reference to the outer object; it forwards only while the listener
     * has not been garbage-collected. Unlike the other two handlers it has no try block, so an
     * exception from the listener propagates to the Looper.
     */
    public static class InnerHighFreqHandler extends Handler {
        private final WeakReference<HighFreqLocInfoListener> mWRListener;

        public InnerHighFreqHandler(@NonNull Looper looper, WeakReference<HighFreqLocInfoListener> listener) {
            super(looper);
            mWRListener = listener;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == MSG_HIGH_FREQ_INFO) {
                Logger.debug(TAG, "handleMessage---MSG_HIGH_FREQ_INFO");
                // Type 14 events were already cast to HighFreqLocInfoData in updateInner, so this
                // cast matches what was sent.
                HighFreqLocInfoData highFreqLocInfo = (HighFreqLocInfoData) msg.obj;

                if (mWRListener != null) {
                    HighFreqLocInfoListener listener = mWRListener.get();

                    if (listener != null) {
                        if (Logger.isDebugEnabled()) {
                            Logger.debug(TAG, "handleMessage -> highFreqLocInfo: " + highFreqLocInfo.toString());
                        }
                        listener.OnHighFreqLocInfoUpdate(highFreqLocInfo);
                    }
                }
            }
        }
    }

    /**
     * Holds the observer weakly, so an observer no longer referenced elsewhere simply stops
     * receiving feedback; any exception, including a payload of the wrong type, is caught and
     * logged.
     */
    public class InnerMapMatchFeedbackHandler extends Handler {
        private final WeakReference<MapMatchFeedbackObserver> mWRObserver;

        public InnerMapMatchFeedbackHandler(@NonNull Looper looper, WeakReference<MapMatchFeedbackObserver> observer) {
            super(looper);
            mWRObserver = observer;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == MSG_MAP_MATH_FEEDBACK) {
                try {
                    Logger.debug(TAG, "handleMessage---MSG_MATCH_INFO");
                    MapMatchFeedbackInfo matchedFeedbackInfo = (MapMatchFeedbackInfo) msg.obj;

                    if (mWRObserver != null) {
                        MapMatchFeedbackObserver observer = mWRObserver.get();

                        if (observer != null) {
                            if (Logger.isDebugEnabled()) {
                                Logger.debug(TAG, "handleMessage -> matchLocationInfo: " + matchedFeedbackInfo.toString());
                            }
                            observer.onMMFUpdate(matchedFeedbackInfo);
                        } else {
                            Logger.debug(TAG, "handleMessage -> WR has been recycled.");
                        }
                    }
                } catch (Exception e) {
                    Logger.error(TAG, "handleMessage error -> " + e.getMessage());
                }
            }
        }
    }

    /**
     * Non-static because it reads the outer mLastTencentGeoLocation each time a result arrives.
     */
    public class InnerMatchResultHandler extends Handler {
        private final WeakReference<PosMatchResultListener> mWRListener;

        public InnerMatchResultHandler(@NonNull Looper looper, WeakReference<PosMatchResultListener> listener) {
            super(looper);
            mWRListener = listener;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == MSG_MATCH_INFO) {
                try {
                    Logger.debug(TAG, "handleMessage---MSG_MATCH_INFO");
                    RouteMatchData matchLocationInfo = (RouteMatchData) msg.obj;

                    if (mWRListener != null) {
                        PosMatchResultListener listener = mWRListener.get();
                        // The last location is attached before the listener check, so the result
                        // object is updated even when the listener has been collected; the value
                        // is whatever was last set, possibly null.
                        matchLocationInfo.setLastTencentGeoLocation(mLastTencentGeoLocation);

                        if (listener != null) {
                            if (Logger.isDebugEnabled()) {
                                Logger.debug(TAG, "handleMessage -> matchLocationInfo: " + matchLocationInfo.toString());
                            }
                            listener.onMatchResultUpdate(matchLocationInfo);
                        } else {
                            Logger.debug(TAG, "handleMessage -> WR has been recycled.");
                        }
                    }
                } catch (Exception e) {
                    Logger.error(TAG, "handleMessage error -> " + e.getMessage());
                }
            }
        }
    }

    /**
     * 高频数据的接口监听
     */
    public void addHighFreqLocInfoListener(
            HighFreqLocInfoListener listener, Looper looper) {
        Logger.debug(TAG, "addHighFreqLocInfoListener()");

        // The weak reference keeps this subscription from holding the caller's listener alive; the
        // caller must keep its own reference or updates stop arriving.
        WeakReference<HighFreqLocInfoListener> weakListener = new WeakReference<HighFreqLocInfoListener>(listener);

        // A later call replaces this handler, so events then go only to the newest listener and
        // Looper.
        mInnerHighFreqHandler = new InnerHighFreqHandler(looper, weakListener);

        // Registration happens on every add; clearing the flag keeps safeUnregisterDataListener
        // from dropping the bus registration while this kind is active.
        DataBus.getDataBus().registerDataListener(this);
        mRmHighFreqLocFlag = false;
        RmJni.addHighFreqLocInfoListener();
    }

    /**
     * 地图匹配反馈回调
     */
    public void addMapMatchFeedbackObserver(MapMatchFeedbackObserver observer, Looper looper) {
        Logger.debug(TAG, "addMapMatchFeedbackObserver()");

        WeakReference<MapMatchFeedbackObserver> weakListener = new WeakReference<>(observer);

        mInnerMMFHandler = new InnerMapMatchFeedbackHandler(looper, weakListener);

        DataBus.getDataBus().registerDataListener(this);
        mRmMMFFlag = false;
        RmJni.addMapMatchFeedbackObserver();
    }

    public void addMatchResultListener(PosMatchResultListener listener, Looper looper) {
        Logger.debug(TAG, "addMatchResultListener()");

        WeakReference<PosMatchResultListener> weakListener = new WeakReference<PosMatchResultListener>(listener);

        mInnerMatchResultHandler = new InnerMatchResultHandler(looper, weakListener);

        DataBus.getDataBus().registerDataListener(this);
        mRmRouteMatchFlag = false;
        RmJni.addMatchResultListener();
    }


    /**
     * 放一个获取缓存的 位置
     */
    public String getCachedLocationStream() {
        if (Logger.isDebugEnabled()) {
            Logger.debug(TAG, "getCachedLocationStream");
        }

        // Returns whatever string the native engine produces for its cached locations; nothing is
        // cached on the Java side.
        return RmJni.getCachedLocationStream();
    }

    public void releaseHighFreqLocInfoMessage() {
        if (mInnerHighFreqHandler != null) {
            // Removes only messages still queued on the current handler; a message already being
            // handled is unaffected.
            mInnerHighFreqHandler.removeMessages(MSG_HIGH_FREQ_INFO);
        }
    }

    public void releaseMapMatchFeedbackMessage() {
        if (mInnerMMFHandler != null) {
            mInnerMMFHandler.removeMessages(MSG_MAP_MATH_FEEDBACK);
        }
    }

    public void releaseMatchResultMessage() {
        if (mInnerMatchResultHandler != null) {
            mInnerMatchResultHandler.removeMessages(MSG_MATCH_INFO);
        }
    }

    /**
     * 解绑高频回调
     */
    public void removeHighFreqLocInfoListener(
            HighFreqLocInfoListener listener) {
        Logger.debug(TAG, "removeHighFreqLocInfoListener()");

        // Pending messages are dropped before the native callback is turned off and the flag set;
        // the DataBus registration stays while another kind is still active.
        releaseHighFreqLocInfoMessage();
        RmJni.removeHighFreqLocInfoListener();
        mRmHighFreqLocFlag = true;
        safeUnregisterDataListener();
    }

    public void removeMapMatchFeedbackObserver(MapMatchFeedbackObserver observer) {
        Logger.debug(TAG, "removeMapMatchFeedbackObserver()");

        releaseMapMatchFeedbackMessage();
        RmJni.removeMapMatchFeedbackObserver();
        mRmMMFFlag = true;
        safeUnregisterDataListener();
    }

    /**
     * 匹配结果回调解绑
     */
    public void removeMatchResultListener(PosMatchResultListener listener) {
        Logger.debug(TAG, "removeMatchResultListener()");

        releaseMatchResultMessage();
        RmJni.removeMatchResultListener();
        mRmRouteMatchFlag = true;
        safeUnregisterDataListener();
    }

    private void safeUnregisterDataListener() {
        // Example: after adding match-result and high-frequency listeners the flags are false,
        // false, true; removing the match-result listener leaves the high-frequency flag false, so
        // the bus stays registered; removing the high-frequency listener makes all three true and
        // unregisters.
        if (mRmRouteMatchFlag && mRmHighFreqLocFlag && mRmMMFFlag) {
            DataBus.getDataBus().unregisterDataListener(this);
        }
    }

    /**
     * @param loc 记录最近的位置
     */
    public void setLastTencentGeoLocation(TencentGeoLocation loc) {
        if (Logger.isDebugEnabled()) {
            // loc must be non-null when debug logging is on, because toString is called on it.
            Logger.debug(TAG, "setLastTencentGeoLocation -> geoLocation: " + loc.toString());
        }

        this.mLastTencentGeoLocation = loc;
    }

    @Override
    public void updateInner(BaseBusData obj) {
        // 7: 路线匹配结果, 14: 高频定位, 15: 地图匹配反馈
        switch (obj.getType()) {
            case 7: {
                Logger.debug(TAG, "hotfixbug DATABUS_TYPE_ROUTE_MATCH update");
                // Message.obtain accepts a null handler, which is why the null check can come
                // after it; the message is sent only if the handler exists and its Looper thread
                // is still alive, otherwise the event is dropped.
                Message msg = Message.obtain(mInnerMatchResultHandler, MSG_MATCH_INFO);
                // The handler later casts this to RouteMatchData.
                msg.obj = obj;
                if (mInnerMatchResultHandler != null
                        && mInnerMatchResultHandler.getLooper().getThread().isAlive()) {
                    Logger.debug(TAG, "thread state: " + mInnerMatchResultHandler.getLooper().getThread().getState().name());
                    mInnerMatchResultHandler.sendMessage(msg);
                } else {
                    Logger.debug(TAG, "DATABUS_TYPE_ROUTE_MATCH update,but thread is null");
                }
            }
            break;

            case 14: {
                Message msg = Message.obtain(mInnerHighFreqHandler, MSG_HIGH_FREQ_INFO);
                // Cast here, so an object of the wrong type throws on the DataBus caller's thread
                // rather than in the handler.
                msg.obj = (HighFreqLocInfoData) obj;

                if (mInnerHighFreqHandler != null
                        && mInnerHighFreqHandler.getLooper().getThread().isAlive()) {
                    mInnerHighFreqHandler.sendMessage(msg);
                } else {
                    Logger.debug(TAG, "DATABUS_TYPE_HIGH_FREQ update,but thread is null");
                }
            }
            break;

            case 15: {
                Message msg = Message.obtain(mInnerMMFHandler, MSG_MAP_MATH_FEEDBACK);
                // Cast to MapMatchFeedbackInfo later in the handler, inside its try block.
                msg.obj = obj;
                if (mInnerMMFHandler != null
                        && mInnerMMFHandler.getLooper().getThread().isAlive()) {
                    mInnerMMFHandler.sendMessage(msg);
                } else {
                    Logger.debug(TAG, "DATABUS_TYPE_MAP_MATCH_FEEDBACK udpate, but thread is null");
                }
            }
            break;
        }
    }
}
