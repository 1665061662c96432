/*
 * Forwards screen on/off broadcasts and app-wide activity resume/pause callbacks to weakly held
 * listeners, and reports snapshots of power and foreground state. One lazily created instance owns
 * the listener list. Adding the first listener registers the receiver and the lifecycle callbacks.
 * They are unregistered once a removal or dispatch leaves the list empty. A listener nobody else
 * references is collected and pruned on the next add, remove or dispatch.
 */
package com.tencent.map.bitmap;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class PowerStateMonitor {

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * monitor.
     */
    private static volatile PowerStateMonitor instance;
    /**
     * Weak references let a listener be collected without calling removeListener. Every iteration
     * over the list removes cleared entries.
     */
    private final List<WeakReference<ActivityListener>> listeners;
    private final Context context;
    /**
     * Changed only by compareAndSet, so the receiver and callbacks are registered or unregistered
     * at most once per cycle.
     */
    private final AtomicBoolean registered;
    private String currentActivity;
    /**
     * True from an activity pause until the next resume, and copied into each PowerState snapshot.
     */
    private boolean activityPaused;

    private final BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter in startMonitoring admits only these two actions, and anything else is
            // ignored.
            if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                dispatchScreenOn();
            } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                dispatchScreenOff();
            }
        }
    };

    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(@NonNull Activity activity,
                                      @Nullable Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            String componentName = activity.getComponentName().toString();
            currentActivity = componentName;
            activityPaused = false;
            dispatchActivityResumed(componentName);
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {

        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
            String componentName = activity.getComponentName().toString();
            // Only the flag changes here. Moving between two activities fires this pause before
            // the next resume, so the flag ends up false.
            activityPaused = true;
            dispatchActivityPaused(componentName);
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {

        }
        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity,
                                                @NonNull Bundle outState) {

        }
        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {

        }
    };

    public interface ActivityListener {

        void onResumed(String componentName);

        void onPaused(String componentName);

        void onScreenOn();

        void onScreenOff();
    }

    // 线程安全的单例
    public static PowerStateMonitor getInstance(Context context) {
        // Only the first caller's context is used. Later calls get the same monitor and their
        // argument is ignored.
        if (instance == null) {
            synchronized (PowerStateMonitor.class) {
                if (instance == null) {
                    instance = new PowerStateMonitor(context);
                }
            }
        }
        return instance;
    }

    // 私有构造
    private PowerStateMonitor(Context context) {
        this.listeners = new ArrayList<>();
        this.registered = new AtomicBoolean(false);
        // The singleton keeps the application context, not an Activity, and that same context both
        // registers and unregisters the receiver.
        this.context = context.getApplicationContext();
        this.currentActivity = "";
        this.activityPaused = false;
    }

    /**
     * 添加 Activity Listener
     */
    public void addListener(ActivityListener listener) {
        if (null == listener) {
            return;
        }
        // 清除已回收的监听器，并检查是否已存在
        Iterator<WeakReference<ActivityListener>> it = listeners.iterator();
        // Duplicates are decided by identity, not equals, so the same listener object is never
        // added twice.
        while (it.hasNext()) {
            ActivityListener existing = it.next().get();
            if (existing == null) {
                it.remove();
                continue;
            }
            if (existing == listener) {
                return; // 已存在，直接返回
            }
        }

        // 添加新监听器
        listeners.add(new WeakReference<>(listener));

        // 如果是第一个监听器,注册广播
        startMonitoring();
    }

    /**
     * 移除 Activity Listener
     */
    public void removeListener(ActivityListener listener) {
        if (null == listener) {
            return;
        }
        // Removes every entry that refers to this listener, together with cleared entries.
        // Removing an unknown listener only prunes.
        Iterator<WeakReference<ActivityListener>> it = listeners.iterator();
        // 遍历删除（同时清理已回收的引用）
        while (it.hasNext()) {
            ActivityListener current = it.next().get();
            // 删除当前要移除的或已回收的监听器
            if (current == null || listener == current) {
                it.remove();
            }
        }

        // 如果没有监听器了,取消注册广播
        stopMonitoring();
    }

    /**
     * 获取当前状态快照
     */
    public PowerState getPowerState() {
        // Reads live screen and power-saving state from PowerManager on every call. Only
        // activityPaused comes from tracked callbacks, so it stays false until monitoring has seen
        // a pause.
        PowerManager mManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);

        boolean screenOn = mManager.isScreenOn();
        int apiLevel = Build.VERSION.SDK_INT;
        boolean powerSaveMode = mManager.isPowerSaveMode();
        PowerState powerState;
        // getLocationPowerSaveMode exists from API 28 (P), and older devices report 0 in the
        // snapshot.
        if (apiLevel >= Build.VERSION_CODES.P) {
            int locationPowerSaveMode = mManager.getLocationPowerSaveMode();
            powerState = new PowerState(screenOn, powerSaveMode, locationPowerSaveMode,  activityPaused);
        } else {
            powerState = new PowerState(screenOn, powerSaveMode, 0,  activityPaused);
        }
        Log.d("navdev", "getPowerState = " + powerState.toString());
        return powerState;

    }

    // ========== 内部方法 ==========//

    private void startMonitoring() {
        // With no listeners there is nobody to notify, so nothing is registered.
        if (listeners.size() <= 0) {
            return;
        }
        // 防止重复注册
        if (registered.compareAndSet(false, true)) {
            // 注册 Screen on/off 广播
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            context.registerReceiver(screenReceiver, filter);
            try {
                // 注册 Activity 生命周期
                Context appContext = context.getApplicationContext();
                // Lifecycle callbacks need an Application. For any other context type only screen
                // events are tracked.
                if (appContext instanceof Application) {
                    ((Application) appContext).registerActivityLifecycleCallbacks(lifecycleCallbacks);
                }
            } catch (Exception e) {
                // ignore
            }
        }
    }

    private void stopMonitoring() {
        // Does nothing while any entry remains. It runs after each removal and each dispatch.
        if (listeners.size() > 0) {
            return;
        }
        // Reached only after a matching registration, so calling it repeatedly does not unregister
        // twice.
        if (registered.compareAndSet(true, false)) {
            // 注销 Screen on/off 广播
            context.unregisterReceiver(screenReceiver);
            try {
                // 注销 Activity 生命周期
                Context appContext = context.getApplicationContext();
                if (appContext instanceof Application) {
                    ((Application) appContext).unregisterActivityLifecycleCallbacks(
                            lifecycleCallbacks);
                }
            } catch (Exception e) {
                // ignore
            }
        }
    }

    // 分发事件
    private void dispatchActivityResumed(String componentName) {
        // Each dispatch notifies live listeners and prunes collected ones. The stopMonitoring call
        // that follows ends monitoring once the last listener has been garbage-collected.
        Iterator<WeakReference<ActivityListener>> it = listeners.iterator();
        while (it.hasNext()) {
            ActivityListener a = it.next().get();
            if (a == null) {
                it.remove();
            } else {
                a.onResumed(componentName);
            }
        }
        stopMonitoring();
    }

    private void dispatchActivityPaused(String componentName) {
        Iterator<WeakReference<ActivityListener>> it = listeners.iterator();
        while (it.hasNext()) {
            ActivityListener a = it.next().get();
            if (a == null) {
                it.remove();
            } else {
                a.onPaused(componentName);
            }
        }
        stopMonitoring();
    }

    private void dispatchScreenOn() {
        Iterator<WeakReference<ActivityListener>> it = listeners.iterator();
        while (it.hasNext()) {
            ActivityListener a = it.next().get();
            if (a == null) {
                it.remove();
            } else {
                a.onScreenOn();
            }
        }
        stopMonitoring();
    }

    private void dispatchScreenOff() {
        Iterator<WeakReference<ActivityListener>> it = listeners.iterator();
        while (it.hasNext()) {
            ActivityListener a = it.next().get();
            if (a == null) {
                it.remove();
            } else {
                a.onScreenOff();
            }
        }
        stopMonitoring();
    }

    /**
     * 电源状态快照
     */
    public static class PowerState {

        public final boolean screenOn;                  // 屏幕是否亮屏
        public final boolean powerSaveMode;             // 是否开启省电模式
        /**
         * The raw value of PowerManager.getLocationPowerSaveMode on API 28 and above, otherwise 0.
         */
        public final int locationPowerSaveMode;                // 定位省电模式
        public final boolean activityPaused;               // 应用是否在后台


        public PowerState(
                boolean screenOn,
                boolean powerSaveMode,
                int locationPowerSaveMode,
                boolean activityPaused) {
            this.screenOn = screenOn;
            this.powerSaveMode = powerSaveMode;
            this.locationPowerSaveMode = locationPowerSaveMode;
            this.activityPaused = activityPaused;
        }

        @Override
        public String toString() {
            // Format used by the debug log in getPowerState, e.g. PowerState{isScreenOn=true,
            // isPowerSaveMode=false, locationPowerSaveMode=0, activityPaused=false}.
            return "PowerState{" +
                    "isScreenOn=" + screenOn +
                    ", isPowerSaveMode=" + powerSaveMode +
                    ", locationPowerSaveMode=" + locationPowerSaveMode +
                    ", activityPaused=" + activityPaused +
                    '}';
        }
    }
}
