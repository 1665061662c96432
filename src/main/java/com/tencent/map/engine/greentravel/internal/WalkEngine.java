/*
 * Runs a WalkNavigationApi on its own worker thread. The constructor starts the thread and posts
 * creation of the API. Every later call is posted to the same handler, so it runs after the API
 * exists and in the order it was made. When workHandler is null a call is skipped.
 * WalkEventAdapter forwards the walking API's events to a GreenTravelEngineImpl.EngineListener.
 */
package com.tencent.map.engine.greentravel.internal;

import com.tencent.map.navigation.guidance.data.GreenTravelUpdateInfo;
import com.tencent.map.navigation.guidance.data.PlayTtsInfo;
import com.tencent.map.navigation.guidance.param.GreenTravelSetRouteParam;
import com.tencent.map.navigation.guidance.walk.WalkEventListener;
import com.tencent.map.navigation.guidance.walk.WalkNavigationApi;
import com.tencent.pangu.mapbase.GreenTravelRoutePlan;
import com.tencent.pangu.mapbase.common.MatchLocationInfo;

import lib.navsdk.navauth.engine.core.base.NavEngineBase;

public class WalkEngine extends NavEngineBase implements EngineApi.EngineHandle {
    private WalkNavigationApi navApi;

    /**
     * Takes no mode flag, unlike BicycleEngine; GreenTravelEngineImpl creates it for engine type
     * 1.
     */
    public WalkEngine() {
        startWorkThread();
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                navApi = new WalkNavigationApi();
            }
        });
    }

    @Override
    public void setMatchPoint(final MatchLocationInfo matchPoint) {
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

    /**
     * A fresh adapter wraps the given listener on every call.
     */
    @Override
    public void setEventListener(final GreenTravelEngineImpl.EngineListener listener) {
        if (workHandler != null) {
            workHandler.post(new Runnable() {
                @Override
                public void run() {
                    navApi.setListener(new WalkEventAdapter(listener));
                }
            });
        }
    }

    /**
     * Unlike the bicycle engine, this one ignores the boolean result of setRoute, so a rejected
     * route is not even logged.
     */
    @Override
    public void setRoute2(final GreenTravelRoutePlan plan, final GreenTravelSetRouteParam param) {
        if (workHandler != null) {
            workHandler.post(new Runnable() {
                @Override
                public void run() {
                    navApi.setRoute(plan, param);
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
     * Renames the walk API's callbacks to their EngineListener counterparts and forwards each
     * argument and the TTS result unchanged. callback is used without a null check.
     */
    public static class WalkEventAdapter extends WalkEventListener {
        public GreenTravelEngineImpl.EngineListener callback;

        public WalkEventAdapter(GreenTravelEngineImpl.EngineListener listener) {
            callback = listener;
        }

        @Override
        public void onSegmentUpdate(GreenTravelUpdateInfo walkUpdateInfo) {
            callback.onSegmentUpdate(walkUpdateInfo);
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
