/*
 * Runs the dead-reckoning pipeline. startUpdates registers a listener, checks that the
 * accelerometer and gyroscope are present and fast enough, and calls startup with a new thread's
 * looper; start then launches the GPS and sensor sources and the VdrProxy filter. Each sample
 * those sources publish reaches update. update keeps a copy of the latest GPS fix, restarts the
 * pipeline when accelerometer batches stall, and forwards the sample to the worker thread for
 * filterProxy.feed. A poll task on the caller's looper reads the filter output, reports status
 * changes, and builds a Location from that output or, failing that, from a GPS fix under 3 s old.
 * Install angle and bias are read from SharedPreferences on start and saved on stop, 10 s after
 * status turns 1, and then every 300 s.
 */
package c.t.m.location;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.util.Locale;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * vdr计算（并非是传感器采样）以及维护状态的类
 */
public class TxVdrImpl extends BaseLooperTask implements NaviData.NaviListener, Observer {

    /**
     * Copy-on-write, so the poll task can iterate on the caller's thread while listeners are added
     * or removed.
     */
    private CopyOnWriteArrayList<VdrListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * A single Location is reused by every poll, and listeners get the same instance each time, so
     * its fields change after onLocationChanged returns.
     */
    private Location location;
    private Runnable pollTask;
    /**
     * Holds the last status reported to listeners. start sets Integer.MIN_VALUE, so the first poll
     * always counts as a change.
     */
    private volatile int vdrStatus;

    private AndSensorProvider sensorProvider;
    private GpsSource gpsProvider;
    private VdrProxy filterProxy;
    private BaseLooperTask sensorSource;
    private NativeLogger logger;

    /**
     * Handler on the looper passed to startUpdates; it runs pollTask, while filtering runs on the
     * task's own thread.
     */
    private Handler handler;
    /**
     * Latest GPS fix with coordinates as received; stop clears it.
     */
    private volatile SensorInfo lastGpsFix = null;
    /**
     * Timestamp of the previous accelerometer batch; 0 means none since start.
     */
    private volatile long lastAccTime = 0;


    public TxVdrImpl(Context context) {
        AppContext.init(context);

        if (sensorSource == null) {
            sensorProvider = new AndSensorProvider(context);
        }
        gpsProvider = new GpsSource();
        filterProxy = new VdrProxy();

        location = new Location(LocationManager.GPS_PROVIDER);
        pollTask = new Runnable() {
            @Override
            public void run() {
                VdrOptions options = NavConfig.options;
                // The task reposts itself every request interval; with mock sensors it is not
                // rescheduled here.
                if (!options.isAllowMockSensor()) {
                    HandlerUtil.removeCallbacks(handler, pollTask);
                    HandlerUtil.postDelayed(handler, pollTask, options.getRequestInterval());
                }

                double[] out = filterProxy.getOutput();
                // Index 7 of the output is the status; a null output, as returned before start or
                // after shutdown, counts as status -1.
                int vdrStatus = out == null ? -1 : (int) out[7];

                if (TxVdrImpl.this.vdrStatus != vdrStatus) {
                    if (Logger.isEnabled()) {
                        Logger.debug("TxVdrImpl", "vdr status changed:" + TxVdrImpl.this.vdrStatus + "," + vdrStatus);
                    }
                    TxVdrImpl.this.vdrStatus = vdrStatus;
                    for (VdrListener l : listeners) {
                        l.onStatusChanged(TxVdrImpl.this.vdrStatus, NavConfig.statusNames.get(TxVdrImpl.this.vdrStatus));
                    }
                    // Entering status 1 schedules the first parameter save (message 1003) 10 s
                    // later.
                    if (vdrStatus == 1) {
                        sendMessageDelayed(1003, 10000L);
                    }
                }

                // The output counts as a position only if its latitude differs from 0 by more than
                // 1e-8.
                boolean hasVdrOut = out != null && !MathUtil.equalsWithin(out[1], 0, 1e-8);
                // The volatile field is read once, so the checks and reads below all see the same
                // fix.
                final SensorInfo lastGps = lastGpsFix;

                // Example: no filter position but a fix stamped 2 s ago still yields a location;
                // with a fix 3 s old or older, listeners hear nothing this round.
                if (hasVdrOut || (lastGps != null && System.currentTimeMillis() - lastGps.getTimestamp() < 3000)) {
                    location.setProvider(LocationManager.GPS_PROVIDER);
                    if (hasVdrOut) {
                        location.setTime((long) out[0]);
                        location.setLatitude(out[1]);
                        location.setLongitude(out[2]);
                        location.setAltitude(out[3]);
                        location.setAccuracy((float) out[4]);
                        location.setSpeed((float) out[5]);
                        location.setBearing((float) out[6]);
                        // 2:网络
                        if (out[7] == 2) {
                            location.setProvider(LocationManager.NETWORK_PROVIDER);
                        }
                    } else {
                        // lastGpsFix keeps the coordinates as received, so they are converted here
                        // the same way VdrProxy converts fed fixes; the float values supply
                        // altitude, accuracy, speed and bearing at indices 0 to 3.
                        location.setTime(lastGps.getTimestamp());

                        double[] vals = lastGps.getDoubleValues();
                        float[] valsFloat = lastGps.getValues();
                        if (NavConfig.stableMode) {
                            CoordConverter.convertStable(CoordConverter.result, vals[0], vals[1]);
                        } else {
                            CoordConverter.convertDefault(CoordConverter.result, vals[0], vals[1]);
                        }
                        location.setLatitude(CoordConverter.result.getLatitude());
                        location.setLongitude(CoordConverter.result.getLongitude());
                        location.setAltitude(valsFloat[0]);
                        location.setAccuracy(valsFloat[1]);
                        location.setSpeed(valsFloat[2]);
                        location.setBearing(valsFloat[3]);
                    }

                    // Extras are created once on the reused Location and kept across polls.
                    if (location.getExtras() == null) {
                        location.setExtras(new Bundle());
                    }
                    Bundle bundle = location.getExtras();

                    if (lastGps != null && System.currentTimeMillis() - lastGps.getTimestamp() < 3000) {
                        bundle.putDouble("gps_lat", lastGps.getDoubleValues()[0]);
                        bundle.putDouble("gps_lng", lastGps.getDoubleValues()[1]);
                        bundle.putDouble("gps_acc", lastGps.getValues()[1]);
                    } else {
                        // Clearing drops the gps_* keys left from an earlier round, so a stale raw
                        // fix is not reported with a filter position.
                        bundle.clear();
                    }

                    bundle.putInt("vdr_status", vdrStatus);
                    bundle.putString("vdr_status_desc", NavConfig.statusNames.get(vdrStatus));


                    if (NavConfig.options.isAllowLogVdrSensor()) {
                        NativeLogger.write("VDR_L",
                                (String.format(Locale.ENGLISH, "%d,%s,%.8f,%.8f,%.2f,%.2f,%.2f,%.2f",
                                        location.getTime(), location.getProvider(),
                                        location.getLatitude(), location.getLongitude(), location.getAltitude(),
                                        location.getAccuracy(), location.getSpeed(), location.getBearing())));

                    }

                    for (VdrListener l : listeners) {
                        l.onLocationChanged(location, 0);
                    }
                }
            }
        };
    }

    private void readVdrParams() {
        if (!NavConfig.options.isSaveVdrParamsToSp()) {
            if (Logger.isEnabled()) {
                Logger.debug("TxVdrImpl", "read vdr params ignored.");
            }
            return;
        }
        SharedPreferences sp = PrefsUtil.getPreferences("LocationSDK");
        String installAngle = (String) PrefsUtil.getValue(sp, "SET_VDR_INSTALL_ANGLE_VALUE", "");
        String accGyrBias = (String) PrefsUtil.getValue(sp, "SET_VDR_ACC_GYR_BIAS", "");

        // Type 1 is the install angle and type 2 the accelerometer and gyroscope bias;
        // VdrProxy.setConfig parses both.
        filterProxy.setConfig(1, installAngle);
        filterProxy.setConfig(2, accGyrBias);
        if (Logger.isEnabled()) {
            Logger.debug("TxVdrImpl", "read vdr params: " + "install angle [" + installAngle + "],accGyrBias [" + accGyrBias + "]");
        }
    }

    private void saveVdrParams() {

        if (!NavConfig.options.isSaveVdrParamsToSp()) {
            return;
        }
        SharedPreferences sp = PrefsUtil.getPreferences("LocationSDK");

        // timestamp;angle0,angle1,angle2...;roll
        String installAngle = "";
        if (InstallAngle.installAngles != null) {
            // Built in the timestamp;angles;roll layout that VdrProxy splits on ';'. When
            // InstallAngle.installAngles is null, an empty string is stored instead.
            installAngle = System.currentTimeMillis() +
                    ";" + ArrayFormatter.format(InstallAngle.installAngles, 6, false) +
                    ";" + MathUtil.format(InstallAngle.installRoll, 6);
        }
        // Written as stateA values followed by stateB values; VdrProxy reads stateB back from
        // indices 3 to 5.
        String accGyrBias = ArrayFormatter.format(NavConfig.biasState.stateA, 8, false) + "," +
                ArrayFormatter.format(NavConfig.biasState.stateB, 8, false);

        PrefsUtil.putValue(sp, "SET_VDR_INSTALL_ANGLE_VALUE", installAngle);
        PrefsUtil.putValue(sp, "SET_VDR_ACC_GYR_BIAS", accGyrBias);
        if (Logger.isEnabled()) {
            Logger.debug("TxVdrImpl", "save vdr params: " + "install angle [" + installAngle + "],accGyrBias [" + accGyrBias + "]");
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        SensorInfo notifySensor = (SensorInfo) arg;
        // Type 4 is a GPS fix and type 1 an accelerometer batch.
        if (notifySensor.getType() == 4) {
            if (Prefs.getBoolean("set_is_vdr_use_gps", true)) {
                // 保留最后一个gps点，使得vdr停止后，能获得落最后一点gps信息的位置
                // A fresh copy per fix, so the poll task never reads a partly updated one.
                lastGpsFix = notifySensor.copy();
            }

            // 收到gps点后重新安排pollTask
            if (!NavConfig.options.isAllowMockSensor()) {
                // Each fix moves the next poll to 120 ms from now; removing it first keeps only
                // one poll pending.
                HandlerUtil.removeCallbacks(handler, pollTask);
                HandlerUtil.postDelayed(handler, pollTask, 120L);
            }
        } else if (notifySensor.getType() == 1) {
            // acc数据间隔超过1秒时重启vdr
            long delta = Math.abs(notifySensor.getTimestamp() - lastAccTime);
            // Math.abs also catches time running backwards. Example: batches at 5000 and 6200 ms
            // give delta 1200 > 1000, so message 1002 restarts the pipeline on the worker thread.
            // A lastAccTime of 0, as set by start, skips the check, so a restart does not trigger
            // another.
            if (lastAccTime != 0 && delta > 1000) {
                if (Logger.isEnabled()) {
                    Logger.debug("TxVdrImpl", "msg reboot vdr. acc deltaT=" + delta);
                }
                HandlerUtil.sendEmptyMessage(getHandler(), 1002);
            }
            lastAccTime = notifySensor.getTimestamp();
        }
        // Every sample is forwarded to the worker thread as the same object, after the GPS copy
        // above: the filter converts the sample's coordinates in place.
        HandlerUtil.sendMessage(getHandler(), 1001, 0, 0, arg);
    }


    public int startUpdates(VdrListener listener, Looper looper) {

        // The listener is added before any check; an error other than 4 later clears every
        // listener, including earlier ones.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }

        // Error codes: 2 means the accelerometer or gyroscope is missing or unreadable, 3 means
        // the sensors are too slow, 4 means already running, 6 means startup returned 1 and 10
        // means it returned -1. The hardware check is skipped when there is no AndSensorProvider.
        int err = sensorProvider == null ? 0 : checkSensorSupport(AppContext.get());
        if (err == 0) {
            if (!isRunning()) {
                if (Logger.isEnabled()) {
                    Logger.debug("TxVdrImpl", "start :" + VdrDebugInfo.describe());
                }

                // The poll runs on the caller's looper; update and the poll task both reschedule
                // on this handler.
                handler = new Handler(looper);
                int errorCode = startup(TaskReporter.startThread("th_tx_vdr").getLooper());

                if (!NavConfig.options.isAllowMockSensor()) {
                    HandlerUtil.postDelayed(handler, pollTask, NavConfig.options.getRequestInterval());
                }

                if (errorCode == 1) {
                    err = 6;
                } else if (errorCode == -1) {
                    err = 10;
                }
            } else {
                err = 4;
            }
        }

        Logger.record("VDR", "start error:" + err);
        if (Logger.isEnabled()) {
            Logger.debug("TxVdrImpl", "requestVdrUpdates:" + err);
        }
        if (err != 0 && err != 4) {
            unregisterListener(null);
        }
        return err;
    }

    public void unregisterListener(VdrListener listener) {
        if (listener == null) {
            listeners.clear();
        } else {
            listeners.remove(listener);
        }

        if (listeners.size() == 0) {
            // When the last listener is gone, the task is shut down with 100 ms passed to
            // shutdownAndWait, its thread ends and queued polls are dropped.
            shutdownAndWait(100L);
            TaskReporter.stopThread("th_tx_vdr");
            HandlerUtil.removeAll(handler);
            handler = null;
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1001: {
                // Runs on the worker thread, so the filter is fed in the order update received the
                // samples.
                filterProxy.feed((SensorInfo) msg.obj);
                break;
            }
            case 1002: {
                // Restarts on the current worker looper after an accelerometer stall; start resets
                // lastAccTime and the status.
                stop();
                start(getHandler().getLooper());
                break;
            }
            case 1003: {
                // Pending 1003 messages are dropped first, so only one save chain remains even if
                // status enters 1 repeatedly.
                HandlerUtil.removeMessages(getHandler(), 1003);
                saveVdrParams();
                // After the first save, saves repeat every 300 000 ms (5 min) until stop removes
                // all worker messages.
                sendMessageDelayed(1003, 300000L);
                break;
            }
        }
    }

    @Override
    public int start(Looper looper) {
        lastAccTime = 0;
        vdrStatus = Integer.MIN_VALUE;

        // th_loc_extra hosts the log writer and the GPS source; th_loc_sensor hosts the sensor
        // sources.
        HandlerThread th = TaskReporter.startThread("th_loc_extra");
        if (NavConfig.options.isAllowLogVdrSensor()) {
            logger = new NativeLogger();
            logger.startup(th.getLooper());
        }

        if (!NavConfig.options.isAllowMockSensor()) {
            HandlerThread deviceThread = TaskReporter.startThread("th_loc_sensor");
            // startSource returns -2 for a null source and otherwise the source's startup result.
            int errCodeGpsSource = startSource(gpsProvider, th.getLooper());
            int errCodeTimerSource = startSource(sensorSource, deviceThread.getLooper());
            int errCodeSensorSource = startSource(sensorProvider, deviceThread.getLooper());

            if (Logger.isEnabled()) {
                Logger.debug("TxVdrImpl", "start errCode:gp[" + errCodeTimerSource + "],gps[" + errCodeGpsSource + "],sensor["
                        + errCodeSensorSource + "]");
            }
            // Only a GPS start result of 1 aborts start; sensor start results are only logged.
            if (errCodeGpsSource == 1) {
                return 1;
            }
        }

        filterProxy.start();
        readVdrParams();
        NaviData.addListener(this);
        return 0;
    }


    @Override
    public void stop() {
        NaviData.removeListener(this);
        saveVdrParams();

        // reset must come before shutdown, because VdrProxy.reset does nothing once running is
        // false.
        filterProxy.reset();
        filterProxy.shutdown();

        stopSource(gpsProvider);
        stopSource(sensorProvider);
        stopSource(sensorSource);

        stopSource(logger);
        // Removes queued samples, restarts and periodic saves from the worker handler.
        HandlerUtil.removeAll(getHandler());
        if (!NavConfig.options.isAllowMockSensor()) {
            TaskReporter.stopThread("th_loc_sensor");
        }
        TaskReporter.stopThread("th_loc_extra");
        logger = null;
        lastGpsFix = null;
    }

    @Override
    public void onNaviData(int type, Object obj) {
        // Type 10 carries a String[] of at least two marks, logged as first@second.
        if (type == 10 && NavConfig.options.isAllowLogVdrSensor()) {
            String[] marks = (String[]) obj;
            NativeLogger.write("NaviData", marks[0] + "@" + marks[1]);
        }
    }

    private int startSource(DataSource source, Looper looper) {
        int ret = -2;
        if (source != null) {
            ret = source.startup(looper);
            // Observing each started source is what routes its samples into update.
            source.addObserver(this);
        }
        return ret;
    }

    private void stopSource(DataSource source) {
        if (source != null) {
            source.deleteObserver(this);
            source.shutdown();
        }
    }

    @Override
    public String getName() {
        return "TxVdrImpl";
    }

    private static int checkSensorSupport(Context context) {
        int err = 0;
        try {
            SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            if (sensorManager != null) {
                Sensor acc = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                Sensor gyro = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
                if (!SensorUtil.allNotNull(acc, gyro)) {
                    err = 2;
                } else {
                    int accFreq = acc.getMinDelay();
                    int gyroSope = gyro.getMinDelay();
                    // 最小采样间隔（微秒），约23Hz
                    int maxFreq = 1000000 / 23;
                    // 1 000 000 / 23 = 43 478 µs. A sensor with a minimum delay of 50 000 µs (20
                    // Hz) fails with error 3, and one at 10 000 µs (100 Hz) passes. A minimum
                    // delay of 0, which Android reports for non-streaming sensors, also passes.
                    if (!(accFreq <= maxFreq && gyroSope <= maxFreq)) {
                        err = 3;
                    }
                }
            } else {
                err = 2;
            }
        } catch (Throwable e) {
            // Any exception while querying sensors is reported as missing sensors.
            err = 2;
        }
        return err;
    }

}
