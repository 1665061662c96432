/*
 * Mutable holder for one fused indoor position sample. It stores time, planar x/y, building,
 * floor, accuracy, velocity, bearing, an accuracy scale factor and three flags. Both constructors
 * and copyFrom write through setValues, so a copy overwrites every field at once. Only position,
 * building, floor, accuracy and the processed flag have getters; the other fields show up only in
 * toString. fusionProcessed is the only field that can be changed on its own.
 */
package c.t.m.location;

public class FusionDataInfo {
    private long mTimeMs;

    private double mFlatX;
    private double mFlatY;

    private String mBuilding;
    private String mFloor;

    private double mAccuracy;
    private double mVelocity;
    private double mBearing;
    /**
     * Stored and printed but exposed by no getter.
     */
    private double mAccuracyScaleFactor;

    private boolean hasSpeed;
    private boolean hasBearing;
    private boolean fusionProcessed;

    public FusionDataInfo(long timeMs, double flatX, double flatY, String building, String floor,
		                      double accuracy, double velocity, double bearing, double accuracyScaleFactor, boolean hasSpeed, boolean hasBearing, boolean fusionProcessed) {
        setValues(timeMs, flatX, flatY, building, floor, accuracy, velocity, bearing, accuracyScaleFactor, hasSpeed, hasBearing, fusionProcessed);
    }

    /**
     * Builds a full copy; the building and floor strings are shared with the source, which is
     * harmless because String is immutable.
     */
    public FusionDataInfo(FusionDataInfo others) {
        copyFrom(others);
    }

    /**
     * Reads the source's fields directly, so a null argument throws NullPointerException.
     */
    public void copyFrom(FusionDataInfo others) {
        setValues(others.mTimeMs, others.mFlatX, others.mFlatY, others.mBuilding, others.mFloor,
                others.mAccuracy, others.mVelocity, others.mBearing, others.mAccuracyScaleFactor, others.hasSpeed, others.hasBearing, others.fusionProcessed);
    }

    /**
     * Parameter order must match the calls in the constructor and copyFrom; several neighbouring
     * parameters are doubles or booleans, so swapped arguments still compile.
     */
    public void setValues(long timeMs, double flatX, double flatY, String building, String floor,
                          double accuracy, double velocity, double bearing, double accuracyScaleFactor, boolean hasSpeed, boolean hasBearing, boolean fusionProcessed) {
        mTimeMs = timeMs;
        mFlatX = flatX;
        mFlatY = flatY;
        mBuilding = building;
        mFloor = floor;
        mAccuracy = accuracy;
        mVelocity = velocity;
        mBearing = bearing;
        mAccuracyScaleFactor = accuracyScaleFactor;
        this.hasSpeed = hasSpeed;
        this.hasBearing = hasBearing;
        this.fusionProcessed = fusionProcessed;
    }

    public double getFlatX() {
        return mFlatX;
    }

    public double getFlatY() {
        return mFlatY;
    }

    public String getBuilding() {
        return mBuilding;
    }

    public String getFloor() {
        return mFloor;
    }

    public double getAccuracy() {
        return mAccuracy;
    }

    public boolean isFusionProcessed() {
        return fusionProcessed;
    }

    /**
     * Lets a consumer mark the sample as handled without rebuilding it; no other field has its own
     * setter.
     */
    public void setFusionProcessed(boolean fusionProcessed) {
        this.fusionProcessed = fusionProcessed;
    }

    /**
     * The only way to see velocity, bearing, scale factor, time and the two has-flags, since they
     * have no getters.
     */
    @Override
    public String toString() {
        return "FusionDataInfo{" +
                       "mTimeMs=" + mTimeMs +
                       ", mFlatX=" + mFlatX +
                       ", mFlatY=" + mFlatY +
                       ", mBuilding=" + mBuilding +
                       ", mFloor=" + mFloor +
                       ", mAccuracy=" + mAccuracy +
                       ", mVelocity=" + mVelocity +
                       ", mBearing=" + mBearing +
                       ", mAccuracyScaleFactor=" + mAccuracyScaleFactor +
		                       ", hasSpeed=" + hasSpeed +
		                       ", hasBearing=" + hasBearing +
                       ", fusionProcessed=" + fusionProcessed +
                       '}';
    }
}
