/*
 * Fuses pedestrian dead-reckoning (PDR) samples with network (NLP) fixes through a Kalman
 * estimator and dispatches location records. Each timed PDR sample is differenced against the
 * previous one, and the result is added into a 13-slot buffer under a shared lock. NLP fixes
 * become the pending observation, held as metres in the estimator's frame. Initialization needs a
 * PDR sample, an NLP fix that has a location, and a successful indoor-data download, and any of
 * these three arrivals can complete it. A handler tick then fuses about once a second: it
 * snapshots and clears the buffer, updates the estimator, moves a reference point by the state
 * change, and dispatches the result or the raw fix.
 */
package c.t.m.location;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Arrays;
import java.util.Locale;

import m.c.a.a.StringUtil;

/**
 * Fuses PDR data and NLP fixes with a Kalman state estimator and dispatches the fused locations.
 */
public class PdrFusionProvider extends BaseProvider implements SensorDataListener {

    // Members
    private KfEstimator estimator; // state estimator
    /**
     * Passed to the indoor-data downloader on every NLP fix.
     */
    private Context context;
    /**
     * Runs the periodic fusion tick and the stop-time reset on the provider's handler thread; it
     * is created in start and dropped in stop.
     */
    private FusionHandler handler;

    // Variables
    private final byte[] lock = new byte[0];
    /**
     * Set only by a download callback with code 0 or 1. It is volatile so that the callback's
     * write is seen by later calls. reset never clears it.
     */
    private volatile boolean initialized = false;
    /**
     * A multiplier of 1 applied to step frequency, sigma and zero fills, so it leaves every value
     * unchanged.
     */
    private final double scale = 1.;
    /**
     * The most recent NLP fix, kept across reset. It drives initialization and is the fallback
     * output when a fused position is rejected.
     */
    private NlpDataInfo lastNlp;
    /**
     * A copy of the previous timed PDR sample. Each new sample is differenced against it, so the
     * cumulative totals in PDR samples become per-interval increments.
     */
    private PdrDataInfo lastPdr;
    /**
     * The pending NLP observation in estimator-frame metres. Its processed flag is cleared on each
     * new fix and set by fuse once it has been handed to the estimator, so each fix is used only
     * once.
     */
    private FusionDataInfo fusionInfo;

    // The accumulation of PDR since the last kalman update
    private volatile double[] sumBuffer;
    /**
     * Copied from sumBuffer and zeroed under lock, so PDR increments that arrive during a fusion
     * go into the next window.
     */
    private volatile double[] stateVector; // snapshot of sumBuffer handed to the estimator
    /**
     * After each fusion this reference is moved to the newly fused position. When it is null,
     * every conversion uses the GCJ02 reference instead.
     */
    private double[] wgsRef; // Reference points for WGS84 system
    private double[] gcjRef; // Reference points for GCJ02 system

    /**
     * Scratch output for the NLP fix's offset from the reference, shifted into the estimator
     * frame.
     */
    private double[] nlpDelta;
    /**
     * Scratch output for the latitude and longitude that offsetToLatLng produces.
     */
    private double[] tempOffset;

    /**
     * The estimator's two position components at the moment the reference was last moved.
     * Subtracting them from the current state gives the displacement still to apply to the
     * reference.
     */
    private double[] lastPdrPos;
    /**
     * Output provider label. It is "nlp" after initialization and "fusion_nlp" after an update
     * that consumed a fresh fix. While it is null, a PDR-only fusion dispatches nothing.
     */
    private String coordSource;
    private int floorId;
    /**
     * Holds the last 15 values of stateVector[7], the oldest first.
     */
    private int[] floorHistory;
    /**
     * The root of the summed position variances from the last fusion; it is seeded from the fix
     * accuracy at initialization.
     */
    private double lastSigma;
    private BarricadeRef barricadeRef;
    /**
     * An average of NLP accuracy classes, halving the old weight on each fix: starting at 25, two
     * fixes reporting 10 give 17.5 and then 13.75.
     */
    private double smoothedNlpAccuracy;
    /**
     * Time of the last fusion or initialization; the tick uses it to skip a fusion that would come
     * less than 750 ms after the previous one.
     */
    private long lastFusionTime;

    /**
     * The estimator is created once here; start and stop reuse it through reset.
     */
    public PdrFusionProvider(final Context context) {
        super(context);
        this.context = context;
        estimator = new KfEstimator();
    }

    @Override
    public String getTag() {
        return "#GRIND#PdrFusionProvider";
    }

    @Override
    public void start() {
        // reset nulls the buffers, so it must run before they are allocated below, or they would
        // be left null.
        reset();
        // Ticks and resets run on the looper of handlerThread, apart from the sensor callbacks.
        handler = new FusionHandler(handlerThread.getLooper());
        // Slot layout: 0 and 1 hold the heading-weighted distance terms, 2 turning, 3 steps, 4 the
        // maximum instability, and 5 the count of attitude changes. Slots 6 and 8 hold smoothed
        // autocorrelation significance and step frequency, and 7 the latest motion mode. Slots 9
        // to 11 hold acceleration and turn-rate deltas, and 12 the distance.
        sumBuffer = new double[13];
        stateVector = new double[13];
        nlpDelta = new double[2];
        tempOffset = new double[2];
        lastPdrPos = new double[2];
    }

    @Override
    public void stop() {
        // Pending ticks are removed first, so the reset message 1202 is the last message handled
        // and no fusion runs after it.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessage(1202);
            handler = null;
        }
    }

    @Override
    public void onSensorData(final FixInfo data) {
        if (data == null) {
            return;
        }
        if (!isRunning()) {
            return;
        }

        // The two type checks are separate ifs, so an object of both types would go through both
        // paths.
        if (data instanceof PdrDataInfo) {
            try {
                PdrDataInfo pdr = (PdrDataInfo) data;
                if (pdr.isTimedUpdate()) {
                    // The locks are taken as this, then lock, the same order as in initFromNlp
                    // followed by initFromLocation. This keeps the two paths from locking each
                    // other out.
                    synchronized (this) {
                        synchronized (lock) {
                            // Untimed PDR samples are ignored completely; they update neither
                            // lastPdr nor the buffer.
                            processPdr(pdr);
                        }
                    }
                }
            } catch (final Exception e) {
                // Exceptions are logged and swallowed, so one bad sample does not stop the
                // listener.
                Logger.error(getTag(), "process pdr data error", e);
                Logger.record("PDR", "pdr data," + ExceptionFormatter.format(e));
            }
        }
        if (data instanceof NlpDataInfo) {
            try {
                processNlp((NlpDataInfo) data);
            } catch (final Exception e) {
                Logger.error(getTag(), "process nlp data error", e);
                Logger.record("PDR", "nlp data," + ExceptionFormatter.format(e));
            }
        }
    }

    /**
     * Accumulates the PDR increments since the last fusion step.
     *
     * @param pdr PDR data.
     */
    private void processPdr(final PdrDataInfo pdr) {
        // Before initialization the sample is only stored as lastPdr and used to try to
        // initialize. After it, the differences from lastPdr are added into sumBuffer. lastPdr is
        // always non-null here, because initialization requires it.
        Logger.debug(getTag(), "PDR: raw" + pdr.toString());
        Logger.debug(getTag(), pdr.toFormattedString());

        if (estimator.isInitialized()) {
            Logger.record("PDR", String.format(Locale.ENGLISH,
                    "pdr,%.3f,%.3f,%.3f,%.3f,%.3f,%d,%d",
                    pdr.getSteps(), pdr.getHeading(), pdr.getDistance(),
                    pdr.getNoise(), pdr.getTurning(), pdr.getPhoneAttitudeIndicator(),
                    pdr.getPhoneAttitudeChanged()));
            Logger.debug(getTag(), "Process PDR data, since mStateEstimator is isInited");

            // +++++ Calculation of process model parameters for system state equation +++++
            // Calculate distance delta.
            final double deltaDistance = pdr.getDistance() - lastPdr.getDistance();
            final double heading = pdr.getHeading();
            Logger.debug(getTag(), "Fused heading: " + heading);
            final double usrHeading = pdr.getUsrHeadingEst();
            final double turning = pdr.getTurning() - lastPdr.getTurning();

            final double steps = pdr.getSteps() - lastPdr.getSteps();
            final double stepFreq;
            if (pdr.getTimeMs() - lastPdr.getTimeMs() > 0) {
                // A rate in steps per second: 3 steps over 1500 ms give 3 * 1000 / 1500 = 2.
                stepFreq = steps * 1000 * scale / (pdr.getTimeMs() - lastPdr.getTimeMs());
            } else {
                // Equal or reversed timestamps give a frequency of 0 instead of a division by zero
                // or a negative rate.
                stepFreq = 0;
            }

            // A noise of 0.2 gives 0.8. Slot 4 keeps the maximum of this value over the window.
            final double sensorInstability = 1 - pdr.getNoise();
            Logger.debug(getTag(), "Sensor Instability: " + sensorInstability);

            // Attitude change: 1 if the attitude indicator changed, otherwise 0.
            double attitudeChanged = (pdr.getPhoneAttitudeIndicator() ==
                    lastPdr.getPhoneAttitudeIndicator()) ? 0 : 1;

            // Calculate the acceleration deltas in east and north direction
            double accDeviationInEast = (pdr.getMeanAccEast() - lastPdr.getMeanAccEast());
            Logger.debug(getTag(), "accIntegratedEast: " + accDeviationInEast);
            double accDeviationInNorth = (pdr.getMeanAccNorth() - lastPdr.getMeanAccNorth());
            Logger.debug(getTag(), "accIntegratedNorth: " + accDeviationInNorth);
            double turnRateDeviationInVertical = (pdr.getMeanTurnRateVertical() -
                    lastPdr.getMeanTurnRateVertical());

            // +++++ Accumulate into the buffer ++++
            sumBuffer[0] = StringUtil.fuseAngle(heading, deltaDistance, sumBuffer[0]);
            // Multiplies the distance delta by the cosine of the heading in radians. With heading
            // 0 and 1.5 m, this slot drops by 1.5.
            sumBuffer[1] -= Math.cos(heading) * deltaDistance;
            sumBuffer[2] += turning;
            sumBuffer[3] += steps;
            // Keeps the largest instability seen since the last fusion, not a sum.
            sumBuffer[4] = sensorInstability > sumBuffer[4] ? sensorInstability : sumBuffer[4];
            // Counts how many samples in the window changed the attitude indicator.
            sumBuffer[5] += attitudeChanged;

            // Smoothed step autocorrelation significance
            if (sumBuffer[6] == 0) {
                // A zero slot means the window has just been cleared, so the first sample seeds
                // the average instead of being halved against zero.
                sumBuffer[6] = pdr.getAutocorStepSignificance();
            } else {
                // Each new value gets half the weight: 0.6 averaged with 0.8 gives 0.7.
                sumBuffer[6] = 0.5 * sumBuffer[6] + 0.5 * pdr.getAutocorStepSignificance();
            }
            // Overwritten, not summed, so only the last sample's motion mode reaches the fusion.
            sumBuffer[7] = pdr.getMotionMode();
            if (sumBuffer[8] == 0) {
                sumBuffer[8] = stepFreq;
            } else {
                // The same seeding and halving as slot 6: 1.8 steps/s averaged with 2.2 steps/s
                // gives 2.0.
                sumBuffer[8] = 0.5 * stepFreq + 0.5 * sumBuffer[8];
            }
            sumBuffer[9] += accDeviationInEast;
            sumBuffer[10] += accDeviationInNorth;
            sumBuffer[11] += turnRateDeviationInVertical;
            sumBuffer[12] += deltaDistance;
            Logger.debug(getTag(), "AccTurnCheck: " + pdr.getMeanAccEast() + ","
                    + pdr.getMeanAccNorth() + "," + pdr.getMeanTurnRateVertical());
        }

        // +++++ End of processing PDR signal ++++++++++++++++++++++++++++++
        lastPdr = new PdrDataInfo(pdr);

        // A PDR arrival is one of the three events that can complete initialization.
        initFromNlp();
    }

    /**
     * Returns false until the estimator is uninitialized, a PDR sample exists, the indoor download
     * has succeeded and an NLP fix with a location is present. In that case it builds the first
     * observation and returns whether the estimator ended up initialized. It is synchronized
     * because the PDR, NLP and download-callback paths all call it.
     */
    private synchronized boolean initFromNlp() {
        if (estimator == null || estimator.isInitialized()) {
            return false;
        }
        if (lastPdr == null) {
            return false;
        }
        if (!initialized) {
            return false;
        }
        if (null == lastNlp) {
            return false;
        }

        coordSource = "nlp";
        // A zero delta puts the first observation at the frame origin, which initFromLocation
        // places on this fix.
        Arrays.fill(nlpDelta, 0 * scale);

        Location nlpLocation = lastNlp.getLocation();
        if (nlpLocation == null) {
            return false;
        }

        String buildingId = nlpLocation.getExtras().getString("buildid", null);
        String floorin = nlpLocation.getExtras().getString("floor", null);
        // Built with the processed flag false, so the initial fix is also available to the
        // estimator's init call.
        fusionInfo = new FusionDataInfo(System.currentTimeMillis(),
                nlpDelta[0], nlpDelta[1], buildingId, floorin, nlpLocation.getAccuracy(),
                nlpLocation.getSpeed(), nlpLocation.getBearing(), 1 * scale,
                nlpLocation.hasSpeed(), nlpLocation.hasBearing(), false);
        Logger.debug(getTag(), "mFusionDataInfoNlp filled by initialization.");
        initFromLocation(lastNlp);

        return estimator.isInitialized();
    }

    /**
     * Runs on each accepted tick. It takes the buffered PDR window and a copy of the pending fix
     * under lock, updates the estimator, turns the state change into new reference coordinates,
     * and emits them.
     */
    private void fuse() {
        if (!estimator.isInitialized()) {
            return;
        }

        FusionDataInfo tmpFusionDataInfoNlpClone = null;

        synchronized (lock) {
            if (fusionInfo == null) {
                tmpFusionDataInfoNlpClone = null;
            } else {
                // A copy is used so the estimator sees the fix as it was before the flag below is
                // set. processNlp can also change the shared instance outside this block.
                tmpFusionDataInfoNlpClone = new FusionDataInfo(fusionInfo);
            }
            if (fusionInfo != null) {
                fusionInfo.setFusionProcessed(true);
            }

            System.arraycopy(sumBuffer, 0, stateVector, 0, 13);
            Arrays.fill(sumBuffer, 0 * scale);
        }

        // Shift in the latest motion mode
        System.arraycopy(floorHistory, 1, floorHistory, 0, floorHistory.length - 1);
        // Shifts the window by one each tick, dropping the oldest entry and appending the latest
        // motion-mode slot.
        floorHistory[floorHistory.length - 1] = (int) stateVector[7];

        String tempCoordSource = coordSource;
        // The copy's flag is true when no new fix has arrived since the previous fusion, so only
        // the PDR window is applied.
        if (tmpFusionDataInfoNlpClone == null || tmpFusionDataInfoNlpClone.isFusionProcessed()) {
            // No fresh NLP data: update with PDR only.
            estimator.update(stateVector, null, System.currentTimeMillis());
            if (coordSource == null) {
                // Nothing is emitted while no provider label exists.
                return;
            }
        } else {
            // NLP plus PDR
            estimator.update(stateVector, tmpFusionDataInfoNlpClone, System.currentTimeMillis());
            tempCoordSource = "fusion_nlp";
        }
        // A PDR-only update keeps the previous label, so output stays "fusion_nlp" until
        // initialization sets it again.
        coordSource = tempCoordSource;

        final Matrix3 state = estimator.getX();
        final Matrix3 errState = estimator.getP();
        LocalOffset localOffset = null;

        // Get velocities.
        double[] velocity = new double[2];
        // Speed is the norm of the two summed acceleration deltas, and distance is slot 11 of the
        // snapshot.
        velocity[0] = stateVector[9];
        velocity[1] = stateVector[10];
        double speed = CoordUtil.norm(velocity);
        double distance = stateVector[11];

        floorId = (int) stateVector[7];

        // tempOffset is reused between calls, so it is cleared before conversion.
        Arrays.fill(tempOffset, 0 * scale);
        // A WGS84 reference exists only when the initializing fix had coordinate type 0. That
        // branch emits WGS84 coordinates with type 0; the other branch emits GCJ02 with type 1.
        if (wgsRef != null) {
            synchronized (lock) {
                // Only the change since lastPdrPos is applied to the reference, which then moves
                // to the result while lastPdrPos moves to the current state. For example, states
                // 10 then 12 move the reference by 2 m, and the next fusion starts from 12.
                CoordUtil.offsetToLatLng(state.get(0, 0) - lastPdrPos[0],
                        state.get(2, 0) - lastPdrPos[1],
                        wgsRef[0], wgsRef[1], tempOffset);
                final LatLngOffset offset = new LatLngOffset(tempOffset[0], tempOffset[1]);
                // The GCJ02 reference is derived from the new WGS84 point, so both references stay
                // on the same position.
                localOffset = offset.toGcj();
                wgsRef[0] = tempOffset[0];
                wgsRef[1] = tempOffset[1];
                gcjRef[0] = localOffset.getLatitude();
                gcjRef[1] = localOffset.getLongitude();
                lastPdrPos[0] = state.get(0, 0);
                lastPdrPos[1] = state.get(2, 0);
            }

            // Calculate sigma
            lastSigma = Math.sqrt(errState.get(0, 0) + errState.get(2, 2));

            // Calculate pdr direction
            final double direction = CoordUtil.norm(
                    new double[] {state.get(1, 0), state.get(3, 0)});
            final double directionDegrees = Math.toDegrees(Math.atan2(state.get(1, 0), -state.get(3, 0)));

            // The estimator offset is passed as the speed, lastSigma as the accuracy, and the root
            // of the velocity variances as the speed accuracy.
            emitLocation(wgsRef[0],
                    wgsRef[1], 0, estimator.getOffset(),
                    lastSigma, Math.sqrt(errState.get(1, 1) + errState.get(3, 3)),
                    0, speed, distance, coordSource, 0, localOffset);
        } else {
            synchronized (lock) {
                // The same step as the WGS84 branch, but only the GCJ02 reference is moved.
                CoordUtil.offsetToLatLng(state.get(0, 0) - lastPdrPos[0],
                        state.get(2, 0) - lastPdrPos[1],
                        gcjRef[0], gcjRef[1], tempOffset);
                localOffset = new LocalOffset(tempOffset[0], tempOffset[1]);
                gcjRef[0] = localOffset.getLatitude();
                gcjRef[1] = localOffset.getLongitude();
                lastPdrPos[0] = state.get(0, 0);
                lastPdrPos[1] = state.get(2, 0);
            }

            // Calculate sigma
            lastSigma = Math.sqrt(errState.get(0, 0) + errState.get(2, 2));

            // Calculate pdr direction
            final double direction = CoordUtil.norm(
                    new double[] {state.get(1, 0), state.get(3, 0)});
            final double directionDegrees = Math.toDegrees(Math.atan2(state.get(1, 0), -state.get(3, 0)));

            emitLocation(gcjRef[0],
                    gcjRef[1], 0, estimator.getOffset(),
                    lastSigma, Math.sqrt(errState.get(1, 1) + errState.get(3, 3)),
                    0, speed, distance, coordSource, 1, localOffset);
        }
    }

    /**
     * Records an NLP fix. When the estimator is initialized the fix becomes the next observation;
     * otherwise it is used for initialization or passed on as is.
     *
     * @param nlpData NLP data.
     */
    private void processNlp(final NlpDataInfo nlpData) {
        // Every fix is logged and stored as lastNlp and triggers an indoor-data request. After
        // initialization it becomes the pending observation; before that it tries to initialize
        // and otherwise passes the fix straight out. A fix without a location or extras would
        // throw here, and onSensorData logs that.
        Logger.debug(getTag(), "NLP: raw" + nlpData.getLocation().toString());
        Location location = nlpData.getLocation();
        int coordinateType = nlpData.getCoordinateType();

        String buildingId = location.getExtras().getString("buildid", null);
        String floorin = nlpData.getLocation().getExtras().getString("floor", null);

        StringBuilder resultNlp = StringUtil.startBuilder("nlp,");
        resultNlp.append(nlpData.getLocation().getLatitude());
        resultNlp.append(",");
        resultNlp.append(nlpData.getLocation().getLongitude());
        resultNlp.append(",");
        resultNlp.append(nlpData.getLocation().getAccuracy());
        resultNlp.append(",");
        StringUtil.appendFields(resultNlp, buildingId, ",", floorin, ",");
        resultNlp.append(coordinateType);
        Logger.record("PDR", resultNlp.toString());

        // A download is requested for every fix, even when the building id is null; the result
        // only matters through its callback.
        Logger.debug(getTag(), nlpData.toFormattedString(floorin, buildingId, 1 * scale));

        // Request the indoor data for this building.
        downloadIndoorData(buildingId);
        // Set this NLP data to be last NLP data.
        lastNlp = nlpData;

        // +++++ State estimator processing for NLP data +++++
        if (estimator.isInitialized()) {
            Logger.debug(getTag(), "Process NLP data, since mStateEstimator is isInited");
            synchronized (lock) {
                // Cleared so that no branch reuses the previous fix's offset.
                Arrays.fill(nlpDelta, 0 * scale);

                // Coordinate type 0 is WGS84, otherwise GCJ02.
                if (coordinateType == 0 && wgsRef != null) {
                    CoordUtil.latLngToOffset(location.getLatitude(), location.getLongitude(),
                            wgsRef[0], wgsRef[1], nlpDelta);
                } else if (coordinateType == 0) {
                    // Without a WGS84 reference the fix is converted to GCJ02 first.
                    double[] gcjFix = new double[2];
                    // A WGS84 fix with only a GCJ02 reference is converted to GCJ02 before its
                    // offset is taken.
                    CryptoUtil.wgsToGcj(new double[] {location.getLatitude(),
                            location.getLongitude()}, gcjFix);
                    CoordUtil.latLngToOffset(gcjFix[0], gcjFix[1],
                            gcjRef[0], gcjRef[1], nlpDelta);
                } else {
                    CoordUtil.latLngToOffset(location.getLatitude(), location.getLongitude(),
                            gcjRef[0], gcjRef[1], nlpDelta);
                }

                // The offset is measured from the moving reference, and adding lastPdrPos puts it
                // in the estimator's frame. For example, a fix 3 m from a reference set at state
                // 12 becomes 15.
                nlpDelta[0] += lastPdrPos[0];
                nlpDelta[1] += lastPdrPos[1];

                // An existing observation is overwritten in place, which also clears its processed
                // flag so the next fusion uses it.
                if (fusionInfo == null) {
                    fusionInfo = new FusionDataInfo(System.currentTimeMillis(),
                            nlpDelta[0], nlpDelta[1], buildingId, floorin,
                            location.getAccuracy(), location.getSpeed(), location.getBearing(),
                            1 * scale, location.hasSpeed(), location.hasBearing(), false);
                } else {
                    fusionInfo.setValues(System.currentTimeMillis(),
                            nlpDelta[0], nlpDelta[1], buildingId, floorin,
                            location.getAccuracy(), location.getSpeed(), location.getBearing(),
                            1 * scale, location.hasSpeed(), location.hasBearing(), false);
                }

                Logger.debug(getTag(), "NLP:" + fusionInfo.toString());
            }
        } else {
            // This fix can complete initialization, and initFromLocation then dispatches it
            // itself.
            boolean finished = initFromNlp();
            if (!finished) {
                // If NLP info fails to be used for initialization, then
                // simply output NLP info for now.
                LocationDataInfo nlp = buildLocation(nlpData.getLocation().getLatitude(),
                        nlpData.getLocation().getLongitude(),
                        nlpData.getLocation().getAltitude(),
                        nlpData.getLocation().getAccuracy(), nlpData.getLocation().getSpeed(),
                        nlpData.getLocation().getAccuracy(), nlpData.getLocation().getBearing(),
                        0, 0, "nlp", 1,
                        floorId, null, nlpData.getLocation(), null,
                        new double[] {nlpData.getLocation().getLatitude(),
                                nlpData.getLocation().getLongitude()},
                        nlpData.getLocation().getExtras().getString("floor", null),
                        lastPdr != null ? lastPdr.getSteps() : 0,
                        estimator.getPdrDirection());
                // Until initialization the raw fix is the output, with GCJ coordinates set to its
                // own latitude and longitude whatever its coordinate type.
                dispatch(nlp);
            }
        }
        // +++++ End of state estimator processing for NLP data +++++

        // +++++ Process the smoothed NLP accuracy +++++
        smoothedNlpAccuracy = smoothedNlpAccuracy * 0.5
                + (nlpData.getLocation().getAccuracy() == 10 ? 10 : 25) * 0.5;
        // A fix reporting exactly 10 m counts as 10 and any other accuracy as 25.
        Logger.debug(getTag(), "nlpAccuracySmoothed: " + smoothedNlpAccuracy);
    }

    /**
     * Requests the indoor data of the given building; a successful result allows initialization.
     */
    private boolean downloadIndoorData(String bid) {
        // Returns the downloader's immediate result, or false if the request throws.
        // Initialization depends only on the callback.
        try {
            IndoorDataDownloader downloader = IndoorDataDownloader.getInstance();
            boolean resultDownload = downloader.download(context, bid,
                    new IndoorDataDownloader.DownloadCallback() {
                        @Override
                        public void onFinish(int code, String message, Bundle data) {
                            if (Logger.isDebugEnabled()) {
                                Logger.debug(getTag(), "download finish code = " + code
                                        + " message = " + message);
                            }
                            // Codes 0 and 1 both count as success; the flag is set before the
                            // attempt because initFromNlp checks it.
                            if (code == 0 || code == 1) {
                                initialized = true;
                                tryInit(PdrFusionProvider.this);
                            }
                        }
                    });
            return resultDownload;
        } catch (Exception e) {
            Logger.error(getTag(), "download indoor data error", e);
            Logger.record("FUS", "dl," + ExceptionFormatter.format(e));
        }
        return false;
    }

    /**
     * A static entry point so the callback can start initialization on the outer instance.
     */
    public static boolean tryInit(final PdrFusionProvider self) {
        return self.initFromNlp();
    }

    /**
     * Handles message 1201, the fusion tick, and 1202, the stop-time reset.
     */
    public class FusionHandler extends Handler {

        public FusionHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(final Message msg) {
            if (Logger.isDebugEnabled()) {
                Logger.debug(getTag(), "fusion msg:" + msg.what);
            }
            try {
                switch (msg.what) {
                    // This message is used to constrain the interval
                    case 1201: {
                        // Replacing any pending tick keeps a single tick in the queue however
                        // often 1201 is sent. Rescheduling before fuse keeps the loop alive if
                        // fuse throws, since the Throwable is caught below.
                        this.removeMessages(1201);
                        this.sendEmptyMessageDelayed(1201, 1000L);
                        // The 750 ms guard stops an extra 1201 from fusing twice in quick
                        // succession. The tick sent by initFromLocation arrives almost at once and
                        // is skipped, so the first fusion runs about one second later.
                        if (System.currentTimeMillis()
                                - PdrFusionProvider.this.lastFusionTime > 750) {
                            fuse();
                            PdrFusionProvider.this.lastFusionTime = System.currentTimeMillis();
                        } else {
                            Logger.debug(getTag(), "Last fusion just finished within less than "
                                    + "1s, last fusion timestamp:" + lastFusionTime);
                        }
                        break;
                    }
                    case 1202: {
                        // Also removes the tick that may have been queued while this message was
                        // pending.
                        this.removeCallbacksAndMessages(null);
                        reset();
                        break;
                    }
                    default: {
                        break;
                    }
                }
            } catch (final Throwable e) {
                Logger.error(getTag(), "FusionKalman Crash", e);
                Logger.record("PDR", "fus kal," + ExceptionFormatter.format(e));
            }
        }
    }

    /**
     * Sets up the coordinate references and the estimator from an NLP fix and starts the fusion
     * tick. Any other fix type only logs and leaves the estimator uninitialized.
     */
    private void initFromLocation(final FixInfo dataInfo) {
        coordSource = "gps";
        if (dataInfo instanceof NlpDataInfo) {
            NlpDataInfo nlpInfo = ((NlpDataInfo) dataInfo);

            Location nlpLocation = nlpInfo.getLocation();
            // The fix's accuracy becomes the first lastSigma.
            double sigma = nlpLocation.getAccuracy() * scale;
            coordSource = "nlp";
            int coordinateType = nlpInfo.getCoordinateType();

            if (Logger.isDebugEnabled()) {
                Logger.debug(getTag(), "initial localization coordinate type is: "
                        + coordinateType);
            }

            String floorin = nlpLocation.getExtras().getString("floor", null);
            if (Logger.isDebugEnabled()) {
                String buildingId = nlpLocation.getExtras().getString("buildid", null);
                Logger.debug(getTag(), "initialized by NLP: "
                        + nlpInfo.toFormattedString(floorin, buildingId, 1 * scale));
            }

            // A type 0 fix is kept as the WGS84 reference and converted to a GCJ02 reference. Any
            // other type is taken as GCJ02, and wgsRef is set to null, which sends later
            // conversions down the GCJ02 path.
            if (coordinateType == 0) {
                wgsRef = new double[] {nlpInfo.getLocation().getLatitude(),
                        nlpInfo.getLocation().getLongitude()};
                gcjRef = new double[2];
                CryptoUtil.wgsToGcj(wgsRef, gcjRef);
            } else {
                wgsRef = null;
                gcjRef = new double[] {nlpInfo.getLocation().getLatitude(),
                        nlpInfo.getLocation().getLongitude()};
            }

            // The references are passed as clones because fuse later moves them in place, which
            // would change the values in this record.
            dispatch(buildLocation(
                    nlpLocation.getLatitude(),
                    nlpLocation.getLongitude(),
                    nlpLocation.getAltitude(),
                    nlpLocation.getAccuracy(),
                    nlpLocation.getSpeed(),
                    nlpLocation.getAccuracy(),
                    nlpLocation.getBearing(),
                    0.f,
                    0.f,
                    "nlp",
                    coordinateType,
                    floorId,
                    null,
                    nlpLocation,
                    wgsRef == null ? null : wgsRef.clone(),
                    gcjRef.clone(),
                    floorin,
                    lastPdr != null ? lastPdr.getSteps() : 0,
                    estimator.getPdrDirection()));

            // Update barrier reference.
            if (barricadeRef == null) {
                barricadeRef = new BarricadeRef();
            }
            // The barrier reference always uses the GCJ02 point, whatever the fix's type.
            barricadeRef.setReference(new double[] {gcjRef[0], gcjRef[1]});
            double[] lloPdr = barricadeRef.getReference();

            Logger.record("PDR", String.format(Locale.ENGLISH, "lloPdr,%.7f,%.7f",
                    lloPdr[0], lloPdr[1]));
            if (Logger.isDebugEnabled()) {
                Logger.debug(getTag(), "Barricade reference lloGcj: " + Arrays.toString(gcjRef));
            }

            synchronized (lock) {
                // PDR gathered before initialization becomes the initial state input. Zeroing
                // lastPdrPos makes the frame origin the new reference.
                System.arraycopy(sumBuffer, 0, stateVector, 0, 13);
                Arrays.fill(sumBuffer, 0 * scale);
                Arrays.fill(lastPdrPos, 0 * scale);
            }
            estimator.init(stateVector, dataInfo, fusionInfo, System.currentTimeMillis());
            Logger.record("PDR", "est init=" + estimator.isInitialized());

            coordSource = "nlp";
            lastSigma = sigma;
            // Marks the initialization as the last fusion, so the tick sent next is skipped by the
            // 750 ms guard.
            lastFusionTime = System.currentTimeMillis();
            handler.sendEmptyMessage(1201);
        } else {
            Logger.debug(getTag(), "data for initialization not valid.");
        }
    }

    /**
     * Clears all estimator and fusion state, so the next PDR or NLP sample has to initialize
     * again. lastNlp, the download flag, nlpDelta and lastFusionTime are kept.
     */
    private void reset() {
        estimator.reset();
        sumBuffer = null;
        stateVector = null;
        wgsRef = null;
        gcjRef = null;
        lastPdr = null;
        fusionInfo = null;
        barricadeRef = null;
        tempOffset = null;
        lastPdrPos = null;
        floorId = 0;
        coordSource = null;
        lastSigma = 1000;
        smoothedNlpAccuracy = 25;
        // A new window of 15 zeros is created, not a cleared old one.
        floorHistory = new int[15];
    }

    /**
     * Returns the estimator's floor only after initialization, and null otherwise.
     */
    private String currentFloor() {
        if (estimator.isInitialized() && estimator.getFloor() != null) {
            return estimator.getFloor();
        }
        return null;
    }

    /**
     * Dispatches the fused position unless a last NLP fix exists and FusionCondition rejects the
     * state or the position. In that case the NLP fix goes out with the current label and the
     * estimator is reset.
     */
    private void emitLocation(final double lat, final double lng,
            final double altitude, final double speed, final double accuracy,
            final double speedAccuracy, final double bearing,
            final double sensorDeltaSpeed, final double sensorDeltaAngle,
            final String coordSource, final int coordinateType,
            final LocalOffset offset) {
        final String floor = currentFloor();
        final Location nlpLocation = lastNlp == null ? null : lastNlp.getLocation();
        final double steps = lastPdr != null ? lastPdr.getSteps() : 0;

        // Without any NLP fix there is nothing to fall back to, so the fused value is dispatched
        // without these checks.
        boolean outlier = nlpLocation != null && (FusionCondition.isInvalidState(lat, lng, altitude,
                speed, accuracy, speedAccuracy, bearing, sensorDeltaSpeed, sensorDeltaAngle)
                || FusionCondition.isInvalidPosition(lat, lng, accuracy, speedAccuracy));
        if (outlier) {
            // Fall back to the last NLP fix and restart the estimator.
            final LocationDataInfo nlp = buildLocation(nlpLocation.getLatitude(),
                    nlpLocation.getLongitude(), nlpLocation.getAltitude(),
                    nlpLocation.getAccuracy(), nlpLocation.getSpeed(),
                    nlpLocation.getAccuracy(), nlpLocation.getBearing(),
                    0.f, 0.f, coordSource, coordinateType, floorId, null, nlpLocation, null,
                    new double[] {nlpLocation.getLatitude(), nlpLocation.getLongitude()},
                    floor, steps, estimator.getPdrDirection());
            dispatch(nlp);
            estimator.reset();
            return;
        }

        final LocationDataInfo location = buildLocation(
                lat, lng, altitude, (float) accuracy, (float) speed, (float) speedAccuracy,
                (float) bearing, (float) sensorDeltaSpeed, (float) sensorDeltaAngle,
                coordSource, coordinateType, floorId, null, nlpLocation, null,
                new double[] {offset.getLatitude(), offset.getLongitude()}, floor, steps,
                estimator.getPdrDirection());
        // The GCJ slot carries the offset object's coordinates, while the WGS slot is null.
        dispatch(location);
    }

    /**
     * Builds the dispatched record, stamped with the build time, and puts the extra fields into a
     * Bundle. Callers pass the floorId field as motionMode.
     */
    private LocationDataInfo buildLocation(
            final double lat,
            final double lng,
            final double altitude,
            final float accuracy,
            final float speed,
            final float speedAccuracyMeters,
            final float bearing,
            final float sensorDeltaSpeed,
            final float sensorDeltaAngle,
            final String provider,
            final int coordinateType,
            final int motionMode,
            final Location lastLocationGPS,
            final Location lastLocationNLP,
            final double[] latLngWGS,
            final double[] latLngGCJ,
            final String floorId,
            final double steps,
            final double pdrDirection) {
        final LocationDataInfo.LocationDataInfoBuilder builder = new LocationDataInfo.LocationDataInfoBuilder();
        builder.withLatitude(lat)
                .withLongitude(lng)
                .withAltitude(altitude)
                .withAccuracy(accuracy)
                .withSpeed(speed)
                .withSpeedAccuracy(speedAccuracyMeters)
                .withBearing(bearing)
                .withSensorDeltaSpeed(sensorDeltaSpeed)
                .withSensorDeltaAngle(sensorDeltaAngle)
                .withTimeMs(System.currentTimeMillis())
                .withProvider(provider)
                .withCoordinateType(coordinateType);
        Bundle extras = new Bundle();
        extras.putInt("motion_mode", motionMode);
        extras.putParcelable("last_location_gps", lastLocationGPS);
        extras.putParcelable("last_location_nlp", lastLocationNLP);
        extras.putDoubleArray("lat_lng_wgs", latLngWGS);
        extras.putDoubleArray("lat_lng_gcj", latLngGCJ);
        extras.putString("floor_id", floorId);
        extras.putDouble("steps", steps);
        extras.putDouble("pdr_direction", pdrDirection);
        builder.withExtras(extras);

        final LocationDataInfo locationInfoFused = builder.build();
        if (Logger.isDebugEnabled()) {
            Logger.debug(getTag(), "fusion kalman notify to out, provider=" + provider
                    + ", locationDataInfo=" + locationInfoFused.toString()
                    + "kf inititalized=" + estimator.isInitialized());
            Logger.debug(getTag(), "fusion kalman notify to out (additional), lat_lng_wgs = "
                    + Arrays.toString(latLngWGS) + ", lat_lng_gcj= " + Arrays.toString(latLngGCJ));
        }
        return locationInfoFused;
    }

}
