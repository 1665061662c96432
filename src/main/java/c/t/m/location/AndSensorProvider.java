/*
 * Registers for the device accelerometer and gyroscope on the task's handler and keeps the latest
 * readings in two SensorWindow buffers. At most once per 100 ms, an accelerometer event copies
 * both windows into a type-1 and a type-2 SensorInfo batch and posts message 1001. handleMessage
 * then hands each valid batch to observers once. start must run before events arrive, because it
 * resets the windows and creates the batches. stop unregisters the listener and drops the batches,
 * so a 1001 still queued after stop notifies nothing.
 */
package c.t.m.location;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Locale;

/**
 * 支持默认精度的sensor数据提供
 */
public class AndSensorProvider extends BaseLooperTask implements SensorEventListener {
    private SensorManager sensorManager;
    /**
     * Requested sampling period in microseconds: 20 000 µs asks for about 50 Hz, which Android
     * treats only as a hint.
     */
    private int sensorDelayUs = 20 * 1000;

    private Context context;
    /**
     * Wall-clock time of the last batch push; 0 after start makes the first accelerometer event
     * push at once.
     */
    private volatile long lastPushTime = 0;

    private volatile SensorInfo accBatch;
    private volatile SensorInfo gyroBatch;
    private volatile SensorWindow accWindow;
    private volatile SensorWindow gyroWindow;

    public AndSensorProvider(Context context) {
        this.context = context;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        accWindow = new SensorWindow(5);
        gyroWindow = new SensorWindow(5);
    }

    @Override
    public int start(Looper looper) {
        if (Logger.isEnabled()) {
            Logger.debug("AndSensorPro", "startListenerSensors()");
        }
        boolean logEnabled = NavConfig.options.isAllowLogVdrSensor();
        if (logEnabled) {
            NativeLogger.write("LOG", "A_ACC:accX,accY,accZ");
            NativeLogger.write("LOG", "A_GYRO:gyroX,gyroY,gyroZ");
        }

        lastPushTime = 0;
        accWindow.reset();
        gyroWindow.reset();
        // Batches are created before the sensors are registered, so the first event already finds
        // them non-null.
        accBatch = SensorInfo.cache.get(1).copy();
        gyroBatch = SensorInfo.cache.get(2).copy();
        boolean accResult = registerSensor(Sensor.TYPE_ACCELEROMETER, sensorDelayUs, this, getHandler());
        boolean gyroResult = registerSensor(Sensor.TYPE_GYROSCOPE, sensorDelayUs, this, getHandler());

        Logger.record("VDR", String.format(Locale.ENGLISH, "start sensor:%d&%d",
                MathUtil.toInt(accResult), MathUtil.toInt(gyroResult)));

        // Returns 0 only when both sensors registered; a missing accelerometer or gyroscope yields
        // 1.
        return accResult && gyroResult ? 0 : 1;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        try {
            // Events are stamped with wall-clock milliseconds rather than event.timestamp, the
            // same clock the 100 ms throttle uses.
            long currentTime = System.currentTimeMillis();
            int type = event.sensor.getType();
            String logTitle = "";
            boolean log = true;
            if (type == Sensor.TYPE_ACCELEROMETER) {
                logTitle = "A_ACC";
                accWindow.add(event.values, currentTime);
                // 每100ms推送一次数据
                if (currentTime - lastPushTime >= 100) {
                    // Only accelerometer events drive pushes, so the gyroscope batch refreshes at
                    // accelerometer pace; e.g. after a push at 1000 ms, events at 1040 and 1095 ms
                    // push nothing and the one at 1110 ms pushes.
                    lastPushTime = currentTime;

                    // Sensor events arrive on the looper of the handler passed to
                    // registerListener; when 1001 goes to that same looper it runs only after this
                    // callback returns, by which time set2 below has filled both batches.
                    sendMessageDelayed(1001, 0L);

                    if (accBatch != null)
                        accBatch.set2(1, accWindow.getTimestamp(), accWindow.getValues(), null);

                    if (gyroBatch != null)
                        gyroBatch.set2(2, gyroWindow.getTimestamp(), gyroWindow.getValues(), null);
                }
            } else if (type == Sensor.TYPE_GYROSCOPE) {
                logTitle = "A_GYRO";
                gyroWindow.add(event.values, currentTime);
            } else {
                log = false;
            }

            if (log) {
                // Raw values are logged only outside AR_NAVI mode.
                if (NavConfig.options.isAllowLogVdrSensor() && NavConfig.defaultMode != NavConfig.PlatformMode.AR_NAVI) {
                    NativeLogger.write(logTitle, ArrayFormatter.formatFloats(event.values, 6, false));
                }
            }
        } catch (Throwable e) {
            if (Logger.isEnabled()) {
                Logger.error("AndSensorPro", "onSensorChanged error.", e);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void stop() {
        try {
            if (Logger.isEnabled()) {
                Logger.debug("AndSensorPro", "stopListenerSensors()");
            }
            sensorManager.unregisterListener(this);
            // Nulling the batches makes the null checks in onSensorChanged and notifyBatch skip
            // them, including for a 1001 message queued before stop.
            gyroBatch = null;
            accBatch = null;
        } catch (Throwable e) {
            if (Logger.isEnabled()) {
                Logger.error("AndSensorPro", "unregisterListener sensor error.", e);
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1001:
                notifyBatch(accBatch);
                notifyBatch(gyroBatch);
                break;
        }
    }

    private void notifyBatch(SensorInfo batch) {
        if (batch != null && batch.isValid()) {
            // notifyObservers only reaches observers after setChanged has been called.
            setChanged();
            notifyObservers(batch);
            batch.setValid(false); // 避免一个batch通知多次
        }
    }

    private boolean registerSensor(int sensorType, int delayUs, SensorEventListener listener, Handler handler) {
        try {
            // Returns false without throwing when the sensor manager is missing, the device lacks
            // the sensor, or registration throws.
            Sensor sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(sensorType);
            if (sensor != null) {
                // The return value of registerListener is not checked, so true here only means a
                // sensor exists and no exception was thrown.
                sensorManager.registerListener(listener, sensor, delayUs, handler);
                return true;
            } else {
                if (Logger.isEnabled()) {
                    Logger.warn("AndSensorPro", "has no sensor[" + sensorType + "].");
                }
                if (NavConfig.options.isAllowLogVdrSensor()) {
                    NativeLogger.write("LOG", "has no sensor[" + sensorType + "]." );
                }
                return false;
            }
        } catch (Throwable e) {
            if (Logger.isEnabled()) {
                Logger.error("AndSensorPro", "register sensor[" + sensorType + "] error.", e);
            }
            return false;
        }
    }

    @Override
    public String getName() {
        return "AndSensorPro";
    }

}
