/*
 * Stands in front of the dead-reckoning modules. feed logs each sample and routes NMEA and type-7
 * values into a GpsFilter. It converts the coordinates of type-4 fixes in place and forwards those
 * fixes only when the filter judges them usable; every other type goes straight to the modules.
 * start, reset, shutdown and getOutput fan out to the modules and are guarded by the running flag,
 * so feed and getOutput do nothing before start or after shutdown. All public methods except
 * setConfig are synchronized, so the worker thread's feed and the poll task's getOutput never
 * overlap.
 */
package c.t.m.location;

import androidx.annotation.Nullable;

import java.util.ArrayList;

/**
 * 传感器相关以及航位推算相关所有工作入口
 */
public class VdrProxy implements VdrModule {

    /**
     * Set and cleared only inside the synchronized start and shutdown.
     */
    private volatile boolean running = false;

    /**
     * Modules receive each forwarded sample in list order.
     */
    private ArrayList<VdrModule> modules = new ArrayList<>();
    private GpsFilter gpsFilter = new GpsFilter();

    public VdrProxy() {
        modules.add(new SensorLogger());
    }


    private void logSensor(SensorInfo s) {
        VdrOptions options = NavConfig.options;
        // The debug string is built when either log is enabled, but it is written only to the
        // native sensor log.
        boolean isAllowLog = options.isAllowLogVdrSensor() || Logger.isEnabled();
        if (isAllowLog) {
            String encodeSensor = s.toDebugString();
            if (options.isAllowLogVdrSensor()) {
                NativeLogger.write("SET_S", encodeSensor);
            }
        }
        if (options.isAllowLogVdrSensorToCoreLog()) {
            int type = s.getType();
            // Only types 1, 2, 4 and 7 go to the core log.
            if (type == 1 || type == 2 || type == 4 || type == 7) {
                Logger.coreLog("VS", s.toEncodedString());
            }
        }
    }

    private void transformCoordinates(SensorInfo gpsSensor) {
        double[] vals = gpsSensor.getDoubleValues();
        if (NavConfig.stableMode) {
            CoordConverter.convertStable(CoordConverter.result, vals[0], vals[1]);
        } else {
            CoordConverter.convertDefault(CoordConverter.result, vals[0], vals[1]);
        }
        vals[0] = CoordConverter.result.getLatitude();
        vals[1] = CoordConverter.result.getLongitude();
    }

    private void dispatch(SensorInfo s) {
        for (VdrModule m : modules) {
            m.feed(s);
        }

    }

    @Override
    public synchronized void feed(SensorInfo s) {
        // Samples arriving before start or after shutdown are discarded, not queued.
        if (!running || s == null || s.getTimestamp() == 0) {
            return;
        }

        try {
            logSensor(s);
            int type = s.getType();

            // NMEA (8) and type-7 samples only update the GPS filter and never reach the modules.
            if (type == 8) {
                gpsFilter.addNmea(s.getTimestamp(), s.getNmea());
            } else if (type == 7) {
                gpsFilter.addValue(s.getTimestamp(), s.getValues()[5]);
            } else if (type == 4) {
                transformCoordinates(s);

                // phoneMode is false only in iOS platform mode.
                boolean phoneMode = NavConfig.defaultMode != NavConfig.PlatformMode.iOS;
                long timestamp = s.getTimestamp();

                int insFilterMode = VdrConfig.getInsFilterMode();

                double signTimeout = 3; //s

                boolean gpsStabled = false;
                boolean useGps = false;
                // iOS 模式下要求 values[2] 非负
                if (!MathUtil.equalsWithin(s.getDoubleValues()[0], 0, 0.00000001)
                        && !MathUtil.equalsWithin(s.getDoubleValues()[1], 0, 0.00000001)
                        && !(!phoneMode && (s.getValues()[2] < 0))
                        && !((s.getValues()[1] > 100))) {
                    // Only fixes with both coordinates more than 1e-8 from 0 and values[1] at most
                    // 100 reach this point; rejected fixes leave gpsStabled and useGps false.
                    gpsFilter.addFix(s);
                    // A stable fix needs reliability above 0.9, a consistent filter and, outside
                    // iOS mode, a signal under 3 s old. Example: reliability 0.95, consistent, age
                    // 4 s in phone mode gives false.
                    gpsStabled = gpsFilter.getReliability() > 0.9 && gpsFilter.isConsistent() && (!phoneMode || gpsFilter.getSignalAge(timestamp) < signTimeout);
                    // Filter modes 1 and 2 accept only stable fixes; any other mode accepts every
                    // fix that passed the checks above.
                    useGps = (insFilterMode != 1 && insFilterMode != 2) || gpsStabled;

                    if (Logger.isEnabled()) {
                        Logger.debug("VdrProxy", "gps filter:useGps=" + useGps +
                                "," + insFilterMode +
                                "," + MathUtil.format(gpsFilter.getReliability(), 8) +
                                "," + gpsFilter.isConsistent() +
                                "," + gpsFilter.getState(timestamp) +
                                "," + MathUtil.format(gpsFilter.getSignalAge(timestamp), 8) +
                                "," + timestamp);
                    }
                } else {
                    if (Logger.isEnabled()) {
                        Logger.debug("VdrProxy", "gps filter: (0,0)");
                    }
                }

                // Stored for every fix, rejected ones included; shutdown removes the key.
                Prefs.put("vdr_is_gps_stabled", gpsStabled);
                NavLog.logSensor(s, "T|", "gpsSign:"
                        + MathUtil.toInt(!MathUtil.floatEquals(s.getValues()[4], 0))
                        + ",GpsUsed:" + MathUtil.toInt(useGps)
                        + ",GpsStabled:" + MathUtil.toInt(gpsStabled));

                // A fix also needs a non-zero values[4] to be dispatched.
                if (useGps && !MathUtil.floatEquals(s.getValues()[4], 0)) {
                    dispatch(s);
                }
            } else {
                // All other types, including the accelerometer (1) and gyroscope (2) batches, go
                // straight to the modules.
                dispatch(s);
            }
        } catch (Throwable e) {
            // A failure is logged and the sample dropped, so later samples are still processed.
            if (Logger.isEnabled()) {
                Logger.error("VdrProxy", "setSensorInfo error.", e);
            }
        }
    }

    @Nullable
    @Override
    public synchronized double[] getOutput() {
        if (!running) {
            return null;
        }
        double[] vdr = null;
        // Each module's output is fetched and logged, but only the last module's output is
        // returned.
        for (int i = 0; i < modules.size(); i++) {
            vdr = modules.get(i).getOutput();

            if (Logger.isEnabled()) {
                Logger.debug("VdrProxy", "filterOutState:" +
                        (vdr == null ? "00:00:00" : DateFormatter.format("HH:mm:ss", (long) vdr[0])) + "," +
                        ArrayFormatter.format(vdr, 6, true));
            }
        }
        return vdr;
    }

    @Override
    public synchronized void shutdown() {
        if (!running) {
            return;
        }
        running = false;
        if (Logger.isEnabled()) {
            Logger.debug("VdrProxy", "shutdown()");
        }
        Prefs.remove("vdr_is_gps_stabled");
        for (VdrModule m : modules) {
            m.shutdown();
        }
    }

    private void applyNativeConfig(int type, String config) {
        if (type == 1) {
            String[] param = config.split(";");
            // The timestamp is parsed only to reject malformed strings; a bad value throws before
            // any state changes.
            Long.parseLong(param[0]);
            double roll = Double.parseDouble(param[2]);
            double[] angles = new double[3];
            String[] split = param[1].split(",");
            // Uses the first three comma-separated angles; fewer throw before InstallAngle is
            // touched.
            for (int i = 0; i < 3; i++) {
                angles[i] = Double.parseDouble(split[i]);
            }
            InstallAngle.setInstallAngles(angles);
            InstallAngle.installRoll = roll;
        } else if (type == 2) {
            String[] split = config.split(",");
            double[] stateA = new double[3];
            double[] stateB = new double[3];
            for (int i = 0; i < 3; i++) {
                stateA[i] = Double.parseDouble(split[i]);
                // Needs six values; the bias state is updated from indices 3 to 5.
                stateB[i] = Double.parseDouble(split[i + 3]);
            }
            NavConfig.biasState.setStateB(stateB);
        }
    }

    @Override
    public synchronized void reset() {
        if (!running) {
            return;
        }
        if (Logger.isEnabled()) {
            Logger.debug("VdrProxy", "reset()");
        }
        gpsFilter.reset();
        for (VdrModule m : modules) {
            m.reset();
        }
    }

    /**
     * [install_angle] [timestamp];[ax0,ay0,az0];[roll]
     * [acc_gyr_bias] [ax_b0,ay_b0,az_b0,gx_b0,gy_b0,gz_b0]
     */
    public void setConfig(int type, String config) {
        try {
            // Neither synchronized nor gated by running; readVdrParams calls it right after start.
            if (SensorUtil.isEmpty(config))
                return;

            String setConfigString = type + "$" + config;

            if (NavConfig.options.isAllowLogVdrSensor()) {
                // 记录传给c引擎配置文件
                NativeLogger.write("SET_CONFIG", setConfigString);
            }
            if (Logger.isEnabled()) {
                Logger.debug("VdrProxy", "setConfigToCore:" + setConfigString);
            }
            // Parse errors are caught below and logged, leaving the previous angles and bias in
            // place.
            applyNativeConfig(type, config);
        } catch (Throwable e) {
            if (Logger.isEnabled()) {
                Logger.error("VdrProxy", "setConfigToCore error [" + type + ":" + config + "]", e);
            }
        }
    }

    @Override
    public synchronized void start() {
        // Calling start again is a no-op until shutdown.
        if (running) {
            return;
        }

        running = true;
        if (Logger.isEnabled()) {
            Logger.debug("VdrProxy", "startUp()");
        }
        NavConfig.resetFilters();
        for (VdrModule m : modules) {
            m.start();
        }
    }
}
