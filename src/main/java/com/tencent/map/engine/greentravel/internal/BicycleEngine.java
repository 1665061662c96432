/*
 * Wraps a BicycleNavigationApi so that all work on it runs on one worker thread. The constructor
 * starts the thread and queues creation of the API. Each EngineHandle method queues its work
 * behind that, so the API exists before any of it runs, and calls run in the order they were made.
 * Each method does nothing when workHandler is null. BicycleEventAdapter turns the API's callbacks
 * into GreenTravelEngineImpl.EngineListener calls.
 */
package com.tencent.map.engine.greentravel.internal;

import com.tencent.map.navi.support.logutil.TLog;
import com.tencent.map.navigation.guidance.bicycle.BicycleEventListener;
import com.tencent.map.navigation.guidance.bicycle.BicycleNavigationApi;
import com.tencent.map.navigation.guidance.data.GreenTravelUpdateInfo;
import com.tencent.map.navigation.guidance.data.PlayTtsInfo;
import com.tencent.map.navigation.guidance.param.GreenTravelSetRouteParam;
import com.tencent.pangu.mapbase.GreenTravelRoutePlan;
import com.tencent.pangu.mapbase.common.MatchLocationInfo;

import lib.navsdk.navauth.engine.core.base.NavEngineBase;

public class BicycleEngine extends NavEngineBase implements EngineApi.EngineHandle {
    private BicycleNavigationApi navApi;

    /**
     * isElectric is passed unchanged to the API constructor; GreenTravelEngineImpl uses true for
     * type 2 and false for type 3.
     */
    public BicycleEngine(boolean isElectric) {
        startWorkThread();
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                navApi = new BicycleNavigationApi(isElectric);
            }
        });
    }

    @Override
    public void setMatchPoint(final MatchLocationInfo matchPoint) {
        // With no handler the call is a no-op instead of a NullPointerException; otherwise the
        // match point is applied later on the worker, in posting order.
        if (workHandler != null) {
            workHandler.post(new Runnable() {
                @Override
                public void run() {
                    navApi.setMatchPoint(matchPoint);
                }
            });
        }
    }

    @Override
    public void setMatchService(final long matchServiceId) {
        if (workHandler != null) {
            workHandler.post(new Runnable() {
                @Override
                public void run() {
                    navApi.setMatchService(matchServiceId);
                }
            });
        }
    }

    @Override
    public void setEventListener(final GreenTravelEngineImpl.EngineListener listener) {
        if (workHandler != null) {
            workHandler.post(new Runnable() {
                @Override
                public void run() {
                    navApi.setListener(new BicycleEventAdapter(listener));
                }
            });
        }
    }

    @Override
    public void setRoute2(final GreenTravelRoutePlan plan, final GreenTravelSetRouteParam param) {
        if (workHandler != null) {
            workHandler.post(new Runnable() {
                @Override
                public void run() {
                    // A failed route is only logged; neither a callback nor a return value tells
                    // the caller.
                    boolean isSuccess = navApi.setRoute(plan, param);
                    if (!isSuccess) {
                        TLog.e("[BicycleWrapper]", 1, "[setRoute fail!]");
                    }
                }
            });
        }
    }

    @Override
    public void release() {
        if (workHandler != null) {
            workHandler.post(new Runnable() {
                @Override
                public void run() {
                    navApi = null;
                    stopWorkThread();
                }
            });
        }
    }

    /**
     * Maps the bicycle API's callback names (onTTSPlay, onArrivalDestination, onOffCourse) onto
     * EngineListener. callback must be non-null, because every method calls it directly.
     */
    public static class BicycleEventAdapter extends BicycleEventListener {
        public GreenTravelEngineImpl.EngineListener callback;

        public BicycleEventAdapter(GreenTravelEngineImpl.EngineListener listener) {
            callback = listener;
        }

        @Override
        public void onSegmentUpdate(GreenTravelUpdateInfo updateInfo) {
            callback.onSegmentUpdate(updateInfo);
        }

        @Override
        public boolean onTTSPlay(PlayTtsInfo ttsInfo) {
            return callback.onTtsPlay(ttsInfo);
        }

        @Override
        public void onArrivalDestination() {
            callback.onArrivedDestination();
        }

        @Override
        public void onOffCourse() {
            callback.onOffRoute();
        }
    }
}
