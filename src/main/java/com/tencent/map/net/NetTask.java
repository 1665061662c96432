/*
 * Runs one HTTP GET or POST with retries and reports the outcome to a ResultCallback on the
 * Android main thread. start submits the inner RequestWorker to a shared executor, while execute
 * runs it on the calling thread and returns its result. Each attempt is a single request whose
 * response goes through callback.convert, and the first non-null result is posted to onSuccess.
 * When attempts run out, a TryTimesLimitExceedException is posted to onError. The started flag
 * allows one run per task.
 */
package com.tencent.map.net;

import android.os.Handler;
import android.os.Looper;

import com.tencent.map.bitmap.ExecutorHolder;
import com.tencent.map.navi.support.logutil.TLog;
import com.tencent.map.tools.net.NetManager;
import com.tencent.map.tools.net.NetRequest;
import com.tencent.map.tools.net.NetResponse;

import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import sdk.common.navauth.callback.ResultCallback;

public class NetTask<T> {

    /**
     * Whichever of start or execute flips this first runs the worker; the other then returns false
     * or null.
     */
    private final AtomicBoolean started = new AtomicBoolean(false);
    /**
     * call checks this once, before any request. When it is true, the worker posts onCancel and
     * returns null.
     */
    private boolean canceled = false;
    private Future<T> future;
    private final RequestWorker worker;
    private final String url;
    private final ResultCallback<T> callback;
    private final String userAgent;
    private final int retryNum;
    private final int timeout;
    private final HashMap<String, String> headers;
    /**
     * Counts attempts made so far. It starts at 0 and is never reset, so a task makes at most
     * retryNum + 1 attempts in its lifetime.
     */
    private int tryCount = 0;

    /**
     * Tied to the main looper, so every callback method runs on the UI thread whichever thread
     * made the request.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());


    // 注册各接口地址对应的网络流量规则
    static {
        HashMap<String, String> rules = new HashMap<>();
        rules.put("sdkgw.map.qq.com/nav/route", "nav_nf_route");
        rules.put("sdkgw.map.qq.com/nav/walk", "nav_nf_walk");
        rules.put("sdkgw.map.qq.com/nav/traffic", "nav_nf_trfc");
        rules.put("sdkgw.map.qq.com/nav/trackupload", "nav_nf_track");
        rules.put("mvectors.map.qq.com/mdat", "nav_nf_enlarge");
        rules.put("apikey.map.qq.com/mkey/index.php/mkey/check", "map_nf_auth");
        rules.put("newsso.map.qq.com", "nav_nf_ref_p");
        rules.put("guideupload.map.qq.com/mapfilesrv/fileup", "nav_nf_ref_d");
        // This static block runs once when the class is initialised, before any task is built, so
        // the rules are in place for every request.
        NetManager.getInstance().appendNetFlowRules(rules);
    }

    /**
     * Only the exact, case-sensitive string "POST" makes a POST. Any other method becomes a GET,
     * and postData is then ignored.
     */
    public NetTask(String method, String url, byte[] postData, ResultCallback<T> callback, String userAgent, int retry, int timeout, HashMap<String, String> headers) {
        this.url = url;
        this.callback = callback;
        this.userAgent = userAgent;
        this.retryNum = retry;
        this.timeout = timeout;
        this.headers = headers;
        this.worker = new RequestWorker("POST".equals(method), postData);
    }

    public class RequestWorker implements Callable<T> {

        public final boolean isPost;
        public final byte[] body;

        public RequestWorker(boolean isPost, byte[] body) {
            this.isPost = isPost;
            this.body = body;
        }

        @Override
        public T call() {
            if (canceled) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onCancel();
                    }
                });
                return null;
            }

            // 失败或结果为空时重试，直到超过重试次数
            while (getTryCount(NetTask.this) <= getRetryNum(NetTask.this)) {
                try {
                    // The lower layer is given 0 retries, so this loop's count is the only one
                    // that applies. headers may be null if the builder never set them.
                    NetRequest.NetRequestBuilder builder = NetManager.getInstance().builder().url(getUrl(NetTask.this)).userAgent(getUserAgent(NetTask.this)).timeOut(getTimeout(NetTask.this)).retryNum(0).header(getHeaders(NetTask.this));
                    NetResponse response;
                    if (isPost) {
                        response = builder.postData(body).doPost();
                    } else {
                        response = builder.doGet();
                    }

                    // If this throws, the attempt is handled like any other failed request.
                    response.available();

                    // A null result counts as empty: the loop moves on to the next attempt without
                    // calling onError.
                    final T ret = callback.convert(response);
                    // The log line holds the method, URL, attempt index, request body length and
                    // response content length.
                    TLog.i("NaviNet", 1, (isPost ? "POST" : "GET") + " " + getUrl(NetTask.this) + " " + getTryCount(NetTask.this) + " " + (body == null ? 0 : body.length) + " " + response.contentLength);

                    if (ret != null) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSuccess(ret);
                            }
                        });
                        return ret;
                    }
                } catch (final Exception exception) {
                    TLog.i("NaviNet", 1, (isPost ? "POST" : "GET") + " " + getUrl(NetTask.this) + " " + getTryCount(NetTask.this) + " " + (body == null ? 0 : body.length) + " " + 0);
                    // onError is posted for every failed attempt, not just the last. A callback
                    // may therefore get several errors followed by onSuccess or by the final limit
                    // error.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(exception);
                        }
                    });
                }
                // This is reached only after an exception or a null result, because a non-null
                // result has already returned.
                incrementTryCount(NetTask.this);
            }

            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(new TryTimesLimitExceedException("NaviNetwork exceed try times"));
                }
            });
            return null;
        }

    }

    /**
     * Returns true only for the first start or execute call on this task. The outcome then arrives
     * only through the callback.
     */
    public boolean start() {
        if (started.compareAndSet(false, true)) {
            future = ExecutorHolder.getExecutor().submit(worker);
            return true;
        }
        return false;
    }

    /**
     * Blocks the calling thread for every attempt and returns the converted result, or null on
     * cancel, when attempts run out, or when the task already ran. Callbacks are still posted to
     * the main thread, so if this runs on the main thread they arrive after it returns.
     */
    public T execute() {
        if (started.compareAndSet(false, true)) {
            return worker.call();
        }
        return null;
    }

    public static String getUrl(NetTask task) {
        return task.url;
    }

    public static String getUserAgent(NetTask task) {
        return task.userAgent;
    }

    public static int getRetryNum(NetTask task) {
        return task.retryNum;
    }

    public static int getTimeout(NetTask task) {
        return task.timeout;
    }

    public static HashMap getHeaders(NetTask task) {
        return task.headers;
    }

    public static int getTryCount(NetTask task) {
        return task.tryCount;
    }

    /**
     * Post-increment: it returns the value before adding one, and the worker ignores that return
     * value.
     */
    public static int incrementTryCount(NetTask task) {
        return task.tryCount++;
    }

    public static ResultCallback getCallback(NetTask task) {
        return task.callback;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static boolean isCanceled(NetTask task) {
        return task.canceled;
    }
}
