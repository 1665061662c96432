/*
 * Fronts a PfEstimator with a 4x1 state and a 4x4 covariance. init seeds the state from the fusion
 * data's flat X/Y and builds a diagonal covariance from the network fix accuracy. It then creates
 * the particle filter and feeds it once, but only when that accuracy is exactly 10. Once the
 * particle filter reports initialized, getX, getP, getFloor and getPdrDirection read from it;
 * before that they return the seeded matrices, null or NaN.
 */
package c.t.m.location;

public class KfEstimator {
    private static final String TAG = "#GRIND#DtKfEstimator";
    private Matrix3 state;
    private Matrix3 covariance;
    private PfEstimator pfEstimator;
    private boolean initialized = false;
    private Matrix3 indoorState;

    public KfEstimator() {
        reset();
    }

    private boolean isPfReady() {
        return (pfEstimator != null) && pfEstimator.isInitialized();
    }

    /**
     * Drops the particle filter; state and covariance keep their last values, which getX and getP
     * return until init runs again.
     */
    public void reset() {
        Logger.debug(TAG, "kf is reset !!!");
        initialized = false;
        if (pfEstimator != null) {
            pfEstimator.reset();
        }
        pfEstimator = null;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public String getFloor() {
        if (isPfReady()) {
            return pfEstimator.getFloorName();
        } else {
            return null;
        }
    }


    /**
     * Writes the particle mean into rows 0 and 2 of the one shared indoorState matrix, so every
     * caller gets the same object and sees it change on the next call.
     */
    public Matrix3 getX() {
        if (isPfReady()) {
            Logger.debug(TAG,"getX get pure indoor result");
            indoorState.set(0, 0, pfEstimator.getStateMean().get(0, 0));
            indoorState.set(2, 0, pfEstimator.getStateMean().get(2, 0));
            return indoorState;
        } else {
            return state;
        }
    }


    public Matrix3 getP() {
        if (isPfReady()) {
            Logger.debug(TAG, "getP get pure indoor result");
            return pfEstimator.getStateCov();
        } else {
            return covariance;
        }
    }

    public double getPdrDirection() {
        if (isPfReady()) {
            Logger.debug(TAG, "get pdr direction get pure indoor result");
            return pfEstimator.getHeading();
        } else {
            return Double.NaN;
        }
    }

    /**
     * Returns without effect unless fixInfo is an NlpDataInfo. Example: accuracy 20 gives varXY
     * 400 and a velocity variance of 400/10/10 = 4, so the diagonal is 400, 4, 400, 4.
     */
    public void init(double[] pdr, FixInfo fixInfo, FusionDataInfo fusionDataInfo, long tt) {
        if (fixInfo == null || (!(fixInfo instanceof NlpDataInfo))) {
            return;
        }
        if (Logger.isDebug()) {
            Logger.debug(TAG, "Initialization info: " + tt + ";" + fusionDataInfo.getFlatX() + "," + fusionDataInfo.getFlatY());
        }
        state = new Matrix3(new double[][]{{fusionDataInfo.getFlatX()}, {(Math.random() - 0.5) * 0.01}, {fusionDataInfo.getFlatY()}, {(Math.random() - 0.5) * 0.01}});
        float stdXY = ((NlpDataInfo) fixInfo).getLocation().getAccuracy();
        // squared in float precision
        double varXY = stdXY * stdXY;
        double initVx = varXY / 10.0 / 10.0;
        covariance = Matrix3.diagonal(new double[]{varXY, initVx, varXY, initVx});
        pfEstimator = new PfEstimator();
        indoorState = new Matrix3(4,1);
        if (((NlpDataInfo)fixInfo).getLocation().getAccuracy() == 10f) {
            if (pfEstimator != null) {
                if (Logger.isDebug()) {
                    Logger.debug(TAG, "timetick! " + System.currentTimeMillis() + " init calculate start");
                }
                pfEstimator.update(pdr, fusionDataInfo, tt);
            }
        }
        // Mirrors the particle filter, so this stays false when its first update was skipped or
        // found no map data.
        initialized = isPfReady();

    }

    /**
     * Uses pfEstimator without a null check, so init must have run since the last reset; the
     * return value is always 1.
     */
    public double update(double[] pdr, FusionDataInfo fusionDataInfo, long tt) {
        pfEstimator.update(pdr, fusionDataInfo, tt);
        return 1;
    }

    public double getOffset() {
        return 0;
    }
}
