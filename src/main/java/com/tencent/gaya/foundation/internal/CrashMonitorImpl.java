/*
 * Crash monitor component built on the crash-report library (CrashReport, ANRReport, BuglyLog). On
 * creation it reads the crash options and, if crash reporting is enabled, starts Java, then
 * native, then ANR reporting, with each stage gating the next. When a crash is captured,
 * crashHandleListener attaches the buffered log lines as gzip data and the extraData map as a
 * message. It then asks the registered CrashHandlers and the substring filter rules what
 * onCrashSaving returns. Each setter that passes the context to the library returns early until
 * onCreated has stored one.
 */
package com.tencent.gaya.foundation.internal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Message;

import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.feedback.anr.ANRReport;
import com.tencent.feedback.eup.CrashHandleListener;
import com.tencent.feedback.eup.CrashReport;
import com.tencent.feedback.eup.CrashStrategyBean;
import com.tencent.feedback.upload.UploadHandleListener;
import com.tencent.gaya.foundation.api.comps.monitor.CrashHandler;
import com.tencent.gaya.foundation.api.comps.monitor.CrashInfo;
import com.tencent.gaya.foundation.api.comps.monitor.SDKCrashMonitor;
import com.tencent.gaya.framework.SDKContext;
import com.tencent.gaya.framework.StatelessComponent;
import com.tencent.gaya.framework.annotation.SDKCompRefer;
import shared.util.text.strings.StringUtil;
import m.d0.logs.LogBuffer;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPOutputStream;

@SDKCompRefer(
        interfaceCls = SDKCrashMonitor.class,
        optionsClasses = {
                CrashMonitorOptions.class
        }
)
public class CrashMonitorImpl extends StatelessComponent implements SDKCrashMonitor {

    private static final String PRODUCT_ID = "YOUR_PRODUCT_ID";
    private Context appContext;
    private final Map<String, String> extraData = new HashMap<>();
    // dumpLogs reads this buffer's lines under its lock; applyOptions sets its maxLines.
    private final LogBuffer logBuffer = new LogBuffer();

    // Copy-on-write lists let the crash callback iterate while other threads add or remove
    // entries, without ConcurrentModificationException.
    private final List<String> filterRules = new CopyOnWriteArrayList<>();
    private final List<CrashHandler> crashHandlers = new CopyOnWriteArrayList<>();

    // Immutable record of the values the library passes to onCrashSaving; each registered
    // CrashHandler receives the same instance.
    public static final class CrashInfoImpl implements CrashInfo {
        public final boolean nativeCrash;
        public final String crashType;
        public final String crashAddress;
        public final String crashStack;
        public final int nativeSignalCode;
        public final long crashTime;
        public final String userId;
        public final String deviceId;
        public final String crashUUID;
        public final String processName;

        public CrashInfoImpl(boolean nativeCrash, String crashType, String crashAddress, String crashStack, int nativeSignalCode, long crashTime, String userId, String deviceId, String crashUUID, String processName) {
            this.nativeCrash = nativeCrash;
            this.crashType = crashType;
            this.crashAddress = crashAddress;
            this.crashStack = crashStack;
            this.nativeSignalCode = nativeSignalCode;
            this.crashTime = crashTime;
            this.userId = userId;
            this.deviceId = deviceId;
            this.crashUUID = crashUUID;
            this.processName = processName;
        }

        @Override
        public String crashAddress() {
            return crashAddress;
        }

        @Override
        public String crashStack() {
            return crashStack;
        }

        @Override
        public long crashTime() {
            return crashTime;
        }

        @Override
        public String crashType() {
            return crashType;
        }

        @Override
        public String crashUUID() {
            return crashUUID;
        }

        @Override
        public String deviceId() {
            return deviceId;
        }

        @Override
        public boolean isNativeCrash() {
            return nativeCrash;
        }

        @Override
        public int nativeSignalCode() {
            return nativeSignalCode;
        }

        @Override
        public String processName() {
            return processName;
        }

        @Override
        public String userId() {
            return userId;
        }
    }

    // Passed to initCrashReport; both callbacks ignore their arguments.
    private final UploadHandleListener uploadListener = new UploadHandleListener() {
        @Override
        public void onUploadStart(int i) {

        }

        @Override
        public void onUploadEnd(int i, int i1, long l, long l1, boolean b, String s) {

        }
    };
    private final CrashHandleListener crashHandleListener = new CrashHandleListener() {

        @Override
        public void onCrashHandleStart(boolean nativeCrash) {

        }

        @Override
        public boolean onCrashHandleEnd(boolean nativeCrash) {
            return true;
        }

        @Override
        public byte[] getCrashExtraData(boolean nativeCrash, String crashType, String crashAddress, String crashStack, int nativeSignalCode, long crashTime) {
            // Attaches the buffered log lines as bytes, sized as dumpLogs decides.
            return dumpLogs(logBuffer);
        }

        @Override
        public String getCrashExtraMessage(boolean nativeCrash, String crashType, String crashAddress, String crashStack, int nativeSignalCode, long crashTime) {
            // Builds key:value; pairs in HashMap iteration order, so {map_ver=1.0} yields
            // "map_ver:1.0;".
            StringBuilder sb = new StringBuilder();
            for (String key : extraData.keySet()) {
                sb.append(key).append(":").append(extraData.get(key)).append(";");
            }
            return sb.toString();
        }

        @Override
        public boolean onCrashSaving(boolean nativeCrash, String crashType, String crashAddress, String crashStack, int nativeSignalCode, long crashTime, String userId, String deviceId, String crashUUID, String processName) {
            CrashInfoImpl crashInfo = new CrashInfoImpl(nativeCrash, crashType, crashAddress, crashStack, nativeSignalCode, crashTime, userId, deviceId, crashUUID, processName);
            boolean res = false;
            // Every handler is called even after one returns true, because |= does not
            // short-circuit. Any true result returns true without consulting the filter rules.
            for (CrashHandler handler : crashHandlers) {
                res |= handler.onCrashSaving(crashInfo);
            }
            if (res) return true;
            // 过滤崩溃
            for (String rule : filterRules) {
                // A rule matches as a plain substring of the address or the stack, so rule
                // "libfoo" matches a stack containing "libfoo.so". The first match ends the loop.
                if (crashAddress.contains(rule) || crashStack.contains(rule)) {
                    res = true;
                    break;
                }
            }
            return res;
        }
    };

    // Takes a snapshot of the buffer under its lock, then tries gzip up to three times, cutting
    // the line count whenever the result is 100 KB or larger. If every attempt is too large, or
    // compression throws, it falls back to uncompressed text.
    private byte[] dumpLogs(LogBuffer logBuffer) {
        List<String> logLines = new ArrayList<>();
        synchronized (logBuffer.lock) {
            LinkedList<String> lines = logBuffer.lines;
            // 倒序复制日志
            ListIterator<String> iterator = lines.listIterator(lines.size());
            while (iterator.hasPrevious()) {
                logLines.add(iterator.previous());
            }
        }
        int itemCount = logLines.size();
        // 尝试压缩日志
        for (int i = 0; i < 3; i++) {
            try {
                // 初始容量 1024
                ByteArrayOutputStream baos = new ByteArrayOutputStream(1024);
                // 创建gzip输出流
                GZIPOutputStream gos = new GZIPOutputStream(baos);
                int idx2 = 0;
                for (int i1 = 0; i1 < itemCount; i1++) {
                    String log = logLines.get(i1);
                    gos.write((log + "\n").getBytes());
                    idx2++;
                    // Compressed size is checked only every 200 lines; because the deflater
                    // buffers input, baos can trail what was written. Once baos passes 81920
                    // bytes, the remaining lines are skipped.
                    if (idx2 % 200 == 0) {
                        if (baos.size() > 81920f) break;
                    }
                }
                gos.close();
                byte[] bytes = baos.toByteArray();
                baos.close();
                if (bytes.length < 100 * 1024) {
                    return bytes;
                }
                // The next line count shrinks in proportion to how far the result overshot 100 KB,
                // minus a margin that grows by 0.08 per attempt. For example, 2000 lines giving
                // 160 KB yields (102400/163840 − 0.08) × 2000 = (0.625 − 0.08) × 2000 = 1090 lines
                // next. idx2 is the count actually written, so an early stop lowers the base.
                itemCount = (int) (((100 * 1024.) / (double) bytes.length - (i + 1) * 0.08f) * idx2);
            } catch (Exception e) {
                BuglyLog.e("GayaCrashMonitor", "dumpLogs " + e.toString());
                e.printStackTrace();
                break;
            }
        }

        // Fallback: plain text of the full snapshot, ending with the line that takes it past 81920
        // bytes.
        try {
            // 初始容量 1024
            ByteArrayOutputStream baos = new ByteArrayOutputStream(1024);
            for (String log : logLines) {
                baos.write((log + "\n").getBytes());
                if (baos.size() > 81920f) break;
            }
            baos.close();
            return baos.toByteArray();
        } catch (Exception e) {
            BuglyLog.e("GayaCrashMonitor", "dumpLogs2 " + e.toString());
            e.printStackTrace();
        }
        // Empty array when the plain copy also throws.
        return new byte[0];
    }

    @Override
    public void log(String tag, String log) {
        // Posts the formatted "[date][tag]text" line as message 0 to LogBuffer.handler instead of
        // writing the buffer here, and also sends it to BuglyLog at error level.
        Message.obtain(LogBuffer.handler, 0,
                        String.format("[%s][%s]%s", StringUtil.formatDate(LogBuffer.dateFormat), tag, log))
                .sendToTarget();
        BuglyLog.e(tag, log);
    }

    // These suffix helpers build the extraData keys; updateProductVersion looks up the entries
    // that toVersionName("map") and toVersionName("navi") produce.
    private static String toKeyName(String name){
        return StringUtil.concat(name, "_key");
    }

    private static String toVersionName(String name){
        return StringUtil.concat(name, "_ver");
    }

    private static String toUserIdName(String name){
        return StringUtil.concat(name, "_id");
    }

    @Override
    public void addFilterRules(List<String> rules) {
        // Rules already present are skipped.
        for (String rule : rules) {
            if (filterRules.contains(rule)) continue;
            filterRules.add(rule);
        }
    }

    // Joins the map and navi version entries with "_", counting a missing entry as empty: map
    // "1.2" with no navi entry gives "1.2_".
    private void updateProductVersion(){
        String versionName1 = null;
        if(extraData.containsKey(toVersionName("map"))){
            versionName1 = extraData.get(toVersionName("map"));
        }
        else {
            versionName1 = "";
        }

        String versionName2 = null;
        if(extraData.containsKey(toVersionName("navi"))){
            versionName2 = extraData.get(toVersionName("navi"));
        }
        else {
            versionName2 = "";
        }

        CrashReport.setProductVersion(appContext, versionName1+"_"+versionName2);
    }

    @Override
    public void onCreated(SDKContext componentContext) {
        super.onCreated(componentContext);
        // With no context nothing is initialized and appContext stays null, which turns the
        // context-dependent setters into no-ops.
        if (componentContext == null || componentContext.getContext() == null) return;
        Context context = componentContext.getContext();
        this.appContext = context;
        applyOptions(componentContext);
    }

    private void putAppVersion(){
        try {
            // A failure to read package info is ignored, leaving app_version unset.
            PackageInfo packageInfo = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
            String versionName = packageInfo.versionName;
            CrashReport.putUserData(appContext, "app_version", versionName);
        } catch (Exception ignore) { }
    }

    @Override
    public void putExtraData(String key, String value) {
        if(appContext == null) return;

        extraData.put(key, value);

        CrashReport.putUserData(appContext, key, value);
    }

    @Override
    public void registerCrashHandler(CrashHandler handler) {
        crashHandlers.add(handler);
    }

    @Override
    public void reportCaughtException(Thread thread, Throwable t, String errorMessage, byte[] extraData, boolean gameObject) {
        CrashReport.handleCatchException(thread, t, errorMessage, extraData, gameObject);
    }

    @Override
    public void setDeviceId(String deviceId) {
        if(appContext == null) return;

        CrashReport.setDeviceId(appContext, deviceId);
    }

    @Override
    public void setDeviceModel(String model) {
        if(appContext == null) return;

        CrashReport.setDeviceModel(appContext, model);
    }

    @Override
    public void setProductKey(String productName, String key) {
        if(appContext == null) return;

        extraData.put(toKeyName(productName), key);
        CrashReport.putUserData(appContext, toKeyName(productName), key);
    }

    @Override
    public void setProductUserId(String productName, String userId) {
        if(appContext == null) return;

        extraData.put(toUserIdName(productName), userId);
        CrashReport.putUserData(appContext, toUserIdName(productName), userId);
    }

    @Override
    public void setProductVersion(String productName, String version) {
        if(appContext == null) return;

        extraData.put(toVersionName(productName), version);
        CrashReport.putUserData(appContext, toVersionName(productName), version);

        // Recomputes the library's combined product version after every change to a per-product
        // version.
        updateProductVersion();
    }

    @Override
    public void unregisterCrashHandler(CrashHandler handler) {
        crashHandlers.remove(handler);
    }

    @Override
    public void updateUserSceneTag(int sceneTag) {
        if(appContext == null) return;

        CrashReport.setUserSceneTag(appContext, sceneTag);
    }

    // Defaults: crash, native crash and ANR are on; debug, privacy, ANR trace and main-stack
    // recording are off; maxLogSize is 3000. If crash reporting is disabled, the method stops
    // before anything is applied, including maxLines.
    private void applyOptions(SDKContext componentContext) {
        boolean crashEnabled = componentContext.getOptions()
                .getValue(KEY_CRASH_ENABLE_BOOL, boolean.class,true);
        boolean nativeCrashEnabled = componentContext.getOptions()
                .getValue(KEY_NATIVE_CRASH_ENABLE_BOOL, boolean.class,true);
        boolean anrEnabled = componentContext.getOptions()
                .getValue(KEY_ANR_ENABLE_BOOL, boolean.class,true);

        boolean debugAble = componentContext.getOptions()
                .getValue(KEY_DEBUG_ENABLE_BOOL, boolean.class,false);
        boolean privacy = componentContext.getOptions()
                .getValue(KEY_PRIVACY_BOOL, boolean.class,false);
        boolean anrTrace = componentContext.getOptions()
                .getValue(KEY_ANR_TRACE_ENABLE_BOOL, boolean.class,false);
        boolean recordMainStack = componentContext.getOptions()
                .getValue(KEY_ANR_RECORD_MAIN_STACK_BOOL, boolean.class,false);
        int maxLogSize = componentContext.getOptions()
                .getValue(KEY_MAX_LOG_SIZE, int.class, 3000);

        if (!crashEnabled) return;

        logBuffer.maxLines = maxLogSize;
        CrashReport.setProductID(appContext, PRODUCT_ID);
        CrashReport.setLogAble(debugAble, debugAble);
        CrashReport.setCollectPrivacyInfo(appContext, privacy);
        CrashStrategyBean strategyBean = new CrashStrategyBean();
        // ANR trace and main-stack recording take effect only when ANR monitoring is also enabled.
        strategyBean.setEnableCatchAnrTrace(anrEnabled && anrTrace);
        strategyBean.setEnableRecordAnrMainStack(anrEnabled && recordMainStack);

        CrashReport.initCrashReport(appContext, crashHandleListener, uploadListener, true, strategyBean);

        putAppVersion();

        // The early returns nest the stages: native reporting needs crash enabled, and ANR
        // monitoring needs both crash and native enabled, so enable(true, false, true) starts no
        // ANR monitor.
        if (!nativeCrashEnabled) return;
        // Native crash files go to the app-private directory returned by getDir("tomb").
        CrashReport.initNativeCrashReport(appContext, appContext.getDir("tomb", Context.MODE_PRIVATE).getAbsolutePath(), debugAble);

        if (!anrEnabled) return;
        ANRReport.startANRMonitor(appContext);
    }
}
