/*
 * Mutable record of one pedestrian dead-reckoning update. It holds step count, heading, distance,
 * noise, turning, a user heading estimate, phone attitude values, a timed-update flag, raw motion
 * statistics and a motion mode, timestamped in mTimeMs from BaseDataInfo. Every bulk write goes
 * through setValues, which the public constructor, the copy constructor and copyFrom all use, so a
 * copy replaces every field including the time. The short constructor stamps the current time and
 * zeroes the attitude, timed-update, mean-acceleration, turn-rate and motion-mode fields, which
 * callers then fill through the individual setters.
 */
package c.t.m.location;

public class PdrDataInfo extends BaseDataInfo {
    /**
     * A double, so fractional step counts can be stored.
     */
    private double steps;
    private double heading;
    private double distance;
    private double noise;
    private double turning;
    private double usrHeadingEst;
    private int phoneAttitudeIndicator;
    /**
     * Has no setter of its own; it changes only through setValues or copyFrom.
     */
    private int phoneAttitudeChanged;
    private boolean timedUpdate;
    /**
     * This and the next field have no getter or setter, so they are visible only in the two string
     * forms.
     */
    private double varRawTotalAcc;
    private double varRawHorizontalGyr;
    private double autocorStepSignificance;
    private double meanAccEast;
    private double meanAccNorth;
    private double meanTurnRateVertical;
    private int motionMode;

    /**
     * Stamps System.currentTimeMillis as the time; fields absent from the parameter list start at
     * 0 or false.
     */
    public PdrDataInfo(double steps, double heading, double distance, double noise, double turning, double usrHeadingEst,
		                      double varRawTotalAcc, double varRawHorizontalGyr, double autocorStepSignificance) {
        setValues(System.currentTimeMillis(), steps, heading, distance, noise, turning, usrHeadingEst, varRawTotalAcc, varRawHorizontalGyr,
                autocorStepSignificance, 0, 0, false, 0, 0, 0, 0);
    }

    /**
     * Every field is a primitive, so the result is a fully independent copy.
     */
    public PdrDataInfo(PdrDataInfo others) {
        copyFrom(others);
    }

    /**
     * Copies mTimeMs too, so the copy keeps the source's time instead of taking a new one; a null
     * argument throws NullPointerException.
     */
    public void copyFrom(PdrDataInfo others) {
        setValues(others.mTimeMs, others.steps, others.heading, others.distance, others.noise, others.turning,
                others.usrHeadingEst, others.varRawTotalAcc, others.varRawHorizontalGyr, others.autocorStepSignificance,
                others.phoneAttitudeIndicator, others.phoneAttitudeChanged, others.timedUpdate,
                others.meanAccEast, others.meanAccNorth, others.meanTurnRateVertical, others.motionMode);
    }

    /**
     * Argument order must match both call sites; many neighbouring parameters are doubles or ints,
     * so swapped arguments still compile.
     */
    public void setValues(long timeMs, double steps, double heading, double distance, double noise, double turning, double usrHeadingEst,
		                      double varRawTotalAcc, double varRawHorizontalGyr, double autocorStepSignificance,
		                      int phoneAttitudeIndicator, int phoneAttitudeChanged, boolean timedUpdate,
		                      double meanAccEast, double meanAccNorth, double meanTurnRateVertical, int motionMode) {
        this.mTimeMs = timeMs;
        this.steps = steps;
        this.heading = heading;
        this.distance = distance;
        this.noise = noise;
        this.turning = turning;
        this.usrHeadingEst = usrHeadingEst;
        this.varRawTotalAcc = varRawTotalAcc;
        this.varRawHorizontalGyr = varRawHorizontalGyr;
        this.autocorStepSignificance = autocorStepSignificance;
        this.phoneAttitudeIndicator = phoneAttitudeIndicator;
        this.phoneAttitudeChanged = phoneAttitudeChanged;
        this.timedUpdate = timedUpdate;
        this.meanAccEast = meanAccEast;
        this.meanAccNorth = meanAccNorth;
        this.meanTurnRateVertical = meanTurnRateVertical;
        this.motionMode = motionMode;
    }

    public double getSteps() {
        return steps;
    }

    public double getHeading() {
        return heading;
    }

    public double getDistance() {
        return distance;
    }

    public double getNoise() {
        return noise;
    }

    public void setHeading(double heading) {
        this.heading = heading;
    }

    public void setNoise(double noise) {
        this.noise = noise;
    }

    public void setTurning(double turning) {
        this.turning = turning;
    }

    public void setUsrHeadingEst(double usrHeadingEst) {
        this.usrHeadingEst = usrHeadingEst;
    }

    public double getTurning() {
        return turning;
    }

    public double getUsrHeadingEst() {
        return usrHeadingEst;
    }

    public void setAutocorStepSignificance(double autocorStepSignificance) {
        this.autocorStepSignificance = autocorStepSignificance;
    }

    public void setPhoneAttitudeIndicator(int phoneAttitudeIndicator) {
        this.phoneAttitudeIndicator = phoneAttitudeIndicator;
    }

    public int getPhoneAttitudeIndicator() {
        return phoneAttitudeIndicator;
    }

    public void setTimedUpdate(boolean timedUpdate) {
        this.timedUpdate = timedUpdate;
    }

    public boolean isTimedUpdate() {
        return timedUpdate;
    }

    public double getAutocorStepSignificance() {
        return autocorStepSignificance;
    }

    public int getPhoneAttitudeChanged() {
        return phoneAttitudeChanged;
    }

    public void setMeanAccEast(double meanAccEast) {
        this.meanAccEast = meanAccEast;
    }

    public void setMeanAccNorth(double meanAccNorth) {
        this.meanAccNorth = meanAccNorth;
    }


    public void setMeanTurnRateVertical(double meanTurnRateVertical) {
        this.meanTurnRateVertical = meanTurnRateVertical;
    }


    public double getMeanAccEast() {
        return meanAccEast;
    }

    public double getMeanAccNorth() {
        return meanAccNorth;
    }

    public double getMeanTurnRateVertical() {
        return meanTurnRateVertical;
    }

    public void setMotionMode(int motionMode) {
        this.motionMode = motionMode;
    }

    public int getMotionMode() {
        return motionMode;
    }

    /**
     * Field order differs from the setValues parameters: attitude and timed-update come before the
     * raw statistics, and the time comes last. Anything parsing this line depends on that order.
     */
    public String toFormattedString() {
        StringBuilder builder = new StringBuilder();
        builder.append("FormatedPdrDataInfo:[").append(steps).append(",")
                .append(heading).append(",")
                .append(distance).append(",")
                .append(noise).append(",")
                .append(turning).append(",")
                .append(usrHeadingEst).append(",")
                .append(phoneAttitudeIndicator).append(",")
                .append(phoneAttitudeChanged).append(",")
                .append(timedUpdate).append(",")
                .append(varRawTotalAcc).append(",")
                .append(varRawHorizontalGyr).append(",")
                .append(autocorStepSignificance).append(",")
                .append(meanAccEast).append(",")
                .append(meanAccNorth).append(",")
                .append(meanTurnRateVertical).append(",")
                .append(motionMode).append(",")
                .append(mTimeMs).append("]");
        return builder.toString();
    }

    /**
     * Prints the same fields as toFormattedString, each with its name.
     */
    @Override
    public String toString() {
        return "PdrDataInfo{" +
                       "mSteps=" + steps +
                       ", mHeading=" + heading +
                       ", mDistance=" + distance +
                       ", mNoise=" + noise +
                       ", mTurning=" + turning +
                       ", mUsrHeadingEst=" + usrHeadingEst +
                       ", mPhoneAttitudeIndicator=" + phoneAttitudeIndicator +
                       ", mPhoneAttitudeChanged=" + phoneAttitudeChanged +
                       ", mTimedUpdate=" + timedUpdate +
                       ", varRawTotalAcc=" + varRawTotalAcc +
                       ", varRawHorizontalGyr=" + varRawHorizontalGyr +
                       ", autocorStepSignificance=" + autocorStepSignificance +
                       ", meanAccEast=" + meanAccEast +
                       ", meanAccNorth=" + meanAccNorth +
                       ", meanTurnRateVertical=" + meanTurnRateVertical +
                       ", motionMode=" + motionMode +
                       ", mTimeMs=" + mTimeMs +
                       '}';
    }
}
