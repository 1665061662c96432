/*
 * Collects location fixes and posts them in batches about every ten seconds on a background
 * thread. sendLocationMessage queues a fix as message 4098, and the handler thread appends it to a
 * pending list capped at 60. start schedules message 4097. Handling it builds a request from the
 * session info and the drained list, serializes and posts it, then reschedules itself. Callers
 * write session fields under a lock on routeIds, and the handler thread reads them under the same
 * lock, while the pending list is touched only on that thread.
 */
package com.tencent.map.location;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.tencent.map.bitmap.NaviUtil;
import com.tencent.map.bitmap.PreferenceUtil;
import com.tencent.map.bitmap.SdkInfo;
import com.tencent.map.navi.TencentNavi;
import com.tencent.map.navi.data.GpsLocation;
import com.tencent.map.navi.search.bean.ReqExtraParam;
import com.tencent.map.navi.search.core.RouteSerializerApi;
import com.tencent.map.net.NetRequestFactory;
import com.tencent.map.net.NetResponseCallback;
import com.tencent.map.search.SearchConfig2;
import com.tencent.map.tools.net.NetResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 提供定位数据上报能力
 */
public class LocationReporter {
    /**
     * Created by the first instance and kept static; each later reporter builds its own handler on
     * the same looper, so all reporters share one worker thread.
     */
    private static Handler handler;

    private final Handler reportHandler;
    private final Context context;
    private final RouteSerializerApi serializer;
    private final LinkedList<GpsFix> pendingLocations = new LinkedList<>();

    private String userId = "";
    private String sessionId = "";
    private String sessionIdV2 = "";
    private String primaryRouteId = "";
    private String currentRouteId = "";
    private final List<String> routeIds = new CopyOnWriteArrayList<>();

    public LocationReporter(Context context) {
        this.context = context.getApplicationContext();
        if (handler == null) {
            HandlerThread handlerThread = new HandlerThread("location-report");
            handlerThread.start();
            handler = new ReportHandler(handlerThread.getLooper());
        }
        // A per-instance handler, so removeMessages in start and stop affects only this reporter's
        // timer.
        this.reportHandler = new ReportHandler(handler.getLooper());
        this.serializer = new RouteSerializerApi();
    }

    public static Handler getHandler() {
        return handler;
    }

    public class ReportHandler extends Handler {

        public ReportHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 4097:
                    long sendStartTime = System.currentTimeMillis();
                    triggerReport(LocationReporter.this);
                    long sendTime = System.currentTimeMillis() - sendStartTime;
                    removeMessages(4097);
                    // Spaces sends about ten seconds apart: a send taking 1200 ms schedules the
                    // next in 8800 ms, and a delay that comes out negative is treated by Handler
                    // as zero. Removing pending 4097 messages first keeps a single timer chain.
                    sendEmptyMessageDelayed(4097, 10 * 1000 - sendTime);
                    break;
                case 4098:
                    appendLocation(LocationReporter.this, (GpsFix) msg.obj);
                    break;
            }
        }
    }

    @WorkerThread
    private void sendLocationReport() {
        LocationReportReq req = buildReportRequest();
        ReqExtraParam params = buildExtraParams();

        // The fixes were drained while the request was built, and none of the callbacks act on the
        // result, so a batch is not requeued whatever the outcome.
        byte[] bodyData = serializer.packLocationReportReq(req, params);
        NetRequestFactory.post(
                SearchConfig2.locationReportUrl,
                bodyData, new NetResponseCallback() {
                    @Override
                    public void handleResponse(final NetResponse netResponse) {
                    }

                    @Override
                    public void onError(final Exception e) {
                    }

                    @Override
                    public void onResponse(final Object o) {
                        NetResponse netResponse = (NetResponse) o;
                    }

                    @Override
                    public void onCancel() {
                    }
                }).build().start();
    }

    public void sendLocationMessage(GpsFix fix) {
        // Hands the fix to the worker thread rather than touching pendingLocations here, so the
        // list needs no lock.
        Message msg = Message.obtain(reportHandler, 4098, fix);
        msg.sendToTarget();
    }

    @WorkerThread
    private List<GpsFix> drainLocations() {
        // Copies and then clears, so fixes that arrive after this call go into the next batch.
        ArrayList<GpsFix> retVal = new ArrayList<>(pendingLocations);
        pendingLocations.clear();
        return retVal;
    }

    @WorkerThread
    private void cacheLocation(GpsFix fix) {
        pendingLocations.addLast(fix);
        // Keeps the newest 60 fixes, so the 61st add drops the oldest.
        if (pendingLocations.size() > 60) {
            pendingLocations.removeFirst();
        }
    }

    /**
     * routeIds must not be null, since addAll throws on null. All fields change together under the
     * lock, so a request never mixes old and new session data.
     */
    public void setSessionInfo(String userId, String sessionId, String sessionIdV2, String primaryRouteId, String currentRouteId, List<String> routeIds) {
        synchronized (this.routeIds) {
            this.userId = userId;
            this.sessionId = sessionId;
            this.sessionIdV2 = sessionIdV2;
            this.primaryRouteId = primaryRouteId;
            this.currentRouteId = currentRouteId;
            this.routeIds.clear();
            this.routeIds.addAll(routeIds);
        }
    }

    public void start() {
        // Removing first prevents a second timer chain when start is called twice; the first
        // report goes out ten seconds later.
        reportHandler.removeMessages(4097);
        reportHandler.sendEmptyMessageDelayed(4097, 10 * 1000);
    }

    public void stop() {
        // Only cancels the timer: fixes sent meanwhile are still queued, capped at 60, and go out
        // with the next report after start.
        reportHandler.removeMessages(4097);
    }

    public static void triggerReport(LocationReporter reporter) {
        reporter.sendLocationReport();
    }

    public static void appendLocation(LocationReporter reporter, GpsFix fix) {
        reporter.cacheLocation(fix);
    }

    @WorkerThread
    private LocationReportReq buildReportRequest() {
        LocationReportReq request = new LocationReportReq();
        // The session snapshot is taken under the same lock as setSessionInfo, and routeIds is
        // copied so the request does not share the live list.
        synchronized (this.routeIds) {
            request.sessionId = this.sessionId;
            request.sessionIdV2 = this.sessionIdV2;
            request.routeId = this.primaryRouteId;
            request.currentRouteId = this.currentRouteId;
            request.routeIds = new ArrayList<>();
            request.routeIds.addAll(this.routeIds);
        }

        request.locations = new ArrayList<>();
        List<GpsFix> pendingLocations = drainLocations();
        for (GpsFix fix : pendingLocations) {
            // Null fixes are skipped, because sendLocationMessage queues whatever it receives.
            if (null == fix) {
                continue;
            }
            long ts = fix.getTimestamp();
            GpsLocation location = new GpsLocation();
            location.setLongitude(fix.getLongitude());
            location.setLatitude(fix.getLatitude());
            location.setTime(ts);
            location.setVelocity(fix.getSpeed());
            location.setDirection(fix.getBearing());
            location.setAccuracy(fix.getAccuracy());
            location.setPhoneDirection((float) fix.getPhoneDirection());
            location.setMotion(fix.getMotion());
            location.setMainConfidence(location.getMainConfidence());
            request.locations.add(location);
        }

        return request;
    }

    @WorkerThread
    private ReqExtraParam buildExtraParams() {
        ReqExtraParam param = new ReqExtraParam();
        param.device_id = TencentNavi.getDeviceId(this.context);
        param.develop_key = NaviUtil.getApiKey(this.context);
        param.sdk_ver = "5.4.6.0";
        param.soft_ver = "5.4.6.0";
        param.machine_model = "";
        // Example: release "13" gives "Android13", with no space.
        param.sys_ver = new StringBuilder().append("Android").append(Build.VERSION.RELEASE).toString();
        param.networkType = SdkInfo.getNetworkType(this.context);
        // Seconds since the epoch, while fix times are passed through unchanged.
        param.ts = System.currentTimeMillis() / 1000;
        synchronized (this.routeIds) {
            param.user_id = this.userId;
        }
        param.develop_id = (String) PreferenceUtil.getPreference(this.context, "UserId", "");

        // Formatted in the device's default locale and time zone.
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String date = simpleDate.format(new Date(System.currentTimeMillis()));
        param.date = date;
        return param;
    }
}
