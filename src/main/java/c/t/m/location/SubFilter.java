/*
 * Tracks a planar position with a five-value extended Kalman filter. Indices 0 and 1 are x and y,
 * index 2 is a heading in radians, and predictState treats index 3 as speed along that heading and
 * index 4 as the rate of heading change. init2 seeds the state, P, Q and R from a first
 * measurement once the value taken from direction or steering reaches SPEED_THRESHOLD_KALMAN.
 * update then derives dt, predicts, may swap in the stored previous measurement and calls correct,
 * which gates its inputs, applies a Joseph-form update and resets the filter on implausible
 * results. All matrices are fields allocated once and reused as scratch by every call.
 */
package c.t.m.location;

import java.util.Arrays;

/** Extended Kalman filter over the state x, y, heading, speed and turn rate. */
public class SubFilter {

  private static final String TAG = "SubFilter";

  /**
   * Value of dt after reset, kept until two timestamps have been seen.
   */
  private static final double NOMINAL_DT = 0.1;
  /**
   * The four Q_ rates are scaled by dt only in init2: position uses (4.4·dt²)² and the rest use
   * (rate·dt)², so dt = 0.1 gives a position variance of 0.044² = 0.001936.
   */
  private static final double Q_POS_ACCEL = 4.4;
  private static final double Q_HEADING_RATE = 0.01;
  private static final double Q_SPEED_ACCEL = 8.8;
  private static final double Q_CURVATURE_RATE = 1.0;

  /**
   * R_POSITION and R_SPEED seed the diagonal of P in init2, not R.
   */
  private static final double R_POSITION = 100.0;
  private static final double R_SPEED = 25.0;
  private static final double R_CURVATURE = 0.0001;
  /**
   * init2 needs the chosen direction or steering value to be at least this, and correct uses
   * steering in place of a missing direction only above it.
   */
  private static final double SPEED_THRESHOLD_KALMAN = 5.0;
  /**
   * correct measures heading only when direction exceeds this, or when it is positive in mode 3.
   */
  private static final double MIN_TURN_SPEED = 10.0;

  private boolean initialized;
  /**
   * 5x1 column written in place by predictState, correct and init2.
   */
  private Matrix2 state;
  /**
   * Jacobian of the motion model, rebuilt on every prediction.
   */
  private Matrix2 F;
  private Matrix2 H;

  private Matrix2 Z;
  /**
   * Innovation vector; rows that are not measured stay zero.
   */
  private Matrix2 Y;
  private Matrix2 P;
  private Matrix2 Q;
  private Matrix2 R;
  /**
   * Holds the innovation covariance H P H^T + R before it is inverted, not the gain.
   */
  private Matrix2 K;

  private Matrix2 innovationInverse;
  /**
   * Gain P H^T S^-1 used both for the state step and the covariance update.
   */
  private Matrix2 intermediate;
  private Matrix2 identity5;

  private Matrix2 tmpA;
  private Matrix2 tmpB;
  private Matrix2 tmpC;
  private Matrix2 tmpD;
  private Matrix2 tmpE;
  private Matrix2 tmpF;
  private Matrix2 tmpG;
  private Vec3 tmpVec;
  /**
   * Gain times innovation, added to the state.
   */
  private Matrix2 xCorr;

  /**
   * Zero means no timestamp yet, so the next call keeps the current dt.
   */
  private long lastTimeNanos;
  private double dt;
  /**
   * While false, correct uses a fixed position variance of 3.0 instead of the distance to the
   * estimate.
   */
  private boolean speedKnown;
  /**
   * Receives samples from init2 and from mode-1 updates; its getMaxValue sets the bound on index 3
   * in correct.
   */
  private SampleBuffer turnRateFilter;
  /**
   * Last mode-1 position input: x, y, then the accuracy, speed, steering and steering-uncertainty
   * values passed with it.
   */
  private double[] lastMeasurement;

  public SubFilter() {
    tmpVec = new Vec3(0, 0, 0);
    state = new Matrix2(5, 1);
    F = new Matrix2(5, 5);
    H = new Matrix2(5, 5, 0);
    Z = new Matrix2(5, 1, 0);
    Y = new Matrix2(5, 1, 0);
    P = new Matrix2(5, 5);
    Q = new Matrix2(5, 5);
    R = new Matrix2(5, 5);
    K = new Matrix2(5, 5, 0);
    innovationInverse = new Matrix2(5, 5, 0);
    intermediate = new Matrix2(5, 5, 0);
    identity5 = Matrix2.create(5, 5);
    tmpA = new Matrix2(5, 5, 0);
    tmpB = new Matrix2(5, 5, 0);
    tmpC = new Matrix2(5, 5, 0);
    tmpD = new Matrix2(5, 5, 0);
    tmpE = new Matrix2(5, 5, 0);
    tmpF = new Matrix2(5, 5, 0);
    tmpG = new Matrix2(5, 5, 0);
    xCorr = new Matrix2(5, 1, 0);
    turnRateFilter = new SampleBuffer();
    lastMeasurement = new double[6];
    // reset supplies every starting value, so construction and reset leave the filter in the same
    // state.
    reset();
  }

  /** Constant turn rate and velocity prediction, then P = F P F^T + Q. */
  private void predictState() {
    double dtSec = dt;
    // With a rate near zero the arc formulas divide by almost nothing, so motion is taken as a
    // straight line and the rate is forced to 1e-7 so the Jacobian below stays finite.
    if (Math.abs(state.get(4, 0)) < 1e-7) {
      state.set(0, 0, state.get(0, 0) + state.get(3, 0) * dtSec * Math.cos(state.get(2, 0)));
      state.set(1, 0, state.get(1, 0) + state.get(3, 0) * dtSec * Math.sin(state.get(2, 0)));
      state.set(2, 0, normalizeAngle(state.get(2, 0) + state.get(4, 0) * dtSec));
      state.set(3, 0, state.get(3, 0));
      state.set(4, 0, 1e-7);
    } else {
      // Arc motion: with value 10, rate 0.5, dt 0.1 and heading 0, the new heading is 0.05, x
      // grows by 20·sin 0.05 ≈ 0.9996 and y by 20·(1 − cos 0.05) ≈ 0.025.
      double speedOverCurve = state.get(3, 0) / state.get(4, 0);
      double newHeading = state.get(2, 0) + state.get(4, 0) * dtSec;
      state.set(
          0,
          0,
          state.get(0, 0)
              + speedOverCurve * (Math.sin(newHeading) - Math.sin(state.get(2, 0))));
      state.set(
          1,
          0,
          state.get(1, 0)
              + speedOverCurve * (Math.cos(state.get(2, 0)) - Math.cos(newHeading)));
      // Heading changes only after x and y, which read the old heading.
      state.set(2, 0, normalizeAngle(state.get(2, 0) + state.get(4, 0) * dtSec));
      state.set(3, 0, state.get(3, 0));
      state.set(4, 0, state.get(4, 0));
    }

    // The partials are evaluated with the already-advanced heading; column 3 holds the derivatives
    // of x and y with respect to index 3, and column 4 those with respect to index 4.
    double dXdHeading =
        state.get(3, 0)
            / state.get(4, 0)
            * (Math.cos(state.get(2, 0) + state.get(4, 0) * dtSec)
                - Math.cos(state.get(2, 0)));
    double dXdCurv =
        1.0
            / state.get(4, 0)
            * (Math.sin(state.get(2, 0) + state.get(4, 0) * dtSec)
                - Math.sin(state.get(2, 0)));
    double dXdSpeed =
        state.get(3, 0)
            * dtSec
            / state.get(4, 0)
            * Math.cos(state.get(2, 0) + state.get(4, 0) * dtSec);
    double dXdTurnRate =
        state.get(3, 0)
            / (state.get(4, 0) * state.get(4, 0))
            * (Math.sin(state.get(2, 0) + state.get(4, 0) * dtSec)
                - Math.sin(state.get(2, 0)));
    double dYdHeading =
        state.get(3, 0)
            / state.get(4, 0)
            * (Math.sin(state.get(2, 0) + state.get(4, 0) * dtSec)
                - Math.sin(state.get(2, 0)));
    double dYdCurv =
        1.0
            / state.get(4, 0)
            * (Math.cos(state.get(2, 0)) - Math.cos(state.get(2, 0) + state.get(4, 0) * dtSec));
    double dYdSpeed =
        state.get(3, 0)
            * dtSec
            / state.get(4, 0)
            * Math.sin(state.get(2, 0) + state.get(4, 0) * dtSec);
    double dYdTurnRate =
        state.get(3, 0)
            / (state.get(4, 0) * state.get(4, 0))
            * (Math.cos(state.get(2, 0)) - Math.cos(state.get(2, 0) + state.get(4, 0) * dtSec));

    MatrixOps.setDiagonal(F, 1.0);
    F.set(0, 2, dXdHeading);
    F.set(0, 3, dXdCurv);
    F.set(0, 4, dXdSpeed - dXdTurnRate);
    F.set(1, 2, dYdHeading);
    F.set(1, 3, dYdCurv);
    F.set(1, 4, dYdSpeed - dYdTurnRate);
    F.set(2, 4, dtSec);
    // P = F P F^T + Q through tmpA = F^T and tmpB = P F^T; P is written only after P F^T is
    // complete.
    MatrixOps.transpose(tmpA, F);
    MatrixOps.multiply(tmpB, P, tmpA);
    MatrixOps.multiply(P, F, tmpB);
    MatrixOps.add(P, P, Q);
  }

  public void reset() {
    MatrixOps.fill(state, 0);
    MatrixOps.setDiagonal(F, 1);
    MatrixOps.fill(H, 0);
    MatrixOps.fill(Z, 0);
    MatrixOps.fill(Y, 0);
    MatrixOps.fill(P, 0);
    MatrixOps.fill(Q, 0);
    MatrixOps.fill(R, 0);
    MatrixOps.fill(K, 0);
    MatrixOps.fill(innovationInverse, 0);
    MatrixOps.fill(intermediate, 0);
    MatrixOps.setDiagonal(identity5, 1);
    MatrixOps.fill(tmpA, 0);
    MatrixOps.fill(tmpB, 0);
    MatrixOps.fill(tmpC, 0);
    MatrixOps.fill(tmpD, 0);
    MatrixOps.fill(tmpE, 0);
    MatrixOps.fill(tmpF, 0);
    MatrixOps.fill(tmpG, 0);
    MatrixOps.fill(xCorr, 0);
    turnRateFilter.reset();
    Arrays.fill(lastMeasurement, 0);
    lastTimeNanos = 0L;
    // Restores the default step and, with lastTimeNanos at zero, keeps it for the next call.
    dt = NOMINAL_DT;
    initialized = false;
    speedKnown = false;
    NavLog.log(TAG, "reset()");
  }

  public boolean isInitialized() {
    return initialized;
  }

  public Matrix2 getState() {
    // Returns the live matrix, which later calls overwrite in place.
    return state;
  }

  public Matrix2 getCovariance() {
    return P;
  }

  public double getHeadingDegrees() {
    // Turns the counterclockwise-from-x radian angle into degrees clockwise from y: 0 rad gives
    // 450 % 360 = 90 and π/2 gives 0. With the heading in [−π, π], the result is always in [0,
    // 360).
    return (450.0 - Math.toDegrees(state.get(2, 0))) % 360.0;
  }

  /** Measurement update; the covariance is updated in Joseph form. */
  private void correct(
      long timeNanos,
      double speed,
      double direction,
      double headingUncertainty,
      double xCandidate,
      double yCandidate,
      double accuracyCandidate,
      double speedCandidate,
      double steering,
      double steeringUncertainty,
      int modeUpdate) {
    // Double.MAX_VALUE marks a missing direction; the substitute value feeds only the heading gate
    // below.
    boolean hasSpeedHint = direction != Double.MAX_VALUE;
    if (direction == Double.MAX_VALUE) {
      direction = steering > SPEED_THRESHOLD_KALMAN ? steering : 0.0;
    }
    // The point (0, 0) means no position was given.
    boolean hasPosition =
        xCandidate != 0.0 || yCandidate != 0.0;
    // Mode 3 builds a line through the candidate pointing along steeringUncertainty, taken
    // clockwise from the y axis; 90 puts the second point 10 units toward +x. The projection
    // written to tmpVec replaces the candidate.
    if (modeUpdate == 3) {
      double aheadX = Math.sin(Math.toRadians(steeringUncertainty)) * 10.0 + xCandidate;
      double aheadY = Math.cos(Math.toRadians(steeringUncertainty)) * 10.0 + yCandidate;
      MathUtils.projectToLine(
          tmpVec, state.get(0, 0), state.get(1, 0), xCandidate, yCandidate, aheadX, aheadY);
      xCandidate = tmpVec.getX();
      yCandidate = tmpVec.getY();
      hasPosition = true;
    }
    double positionDelta = 0.0;
    if (hasPosition) {
      positionDelta =
          Math.sqrt(
              (xCandidate - state.get(0, 0)) * (xCandidate - state.get(0, 0))
                  + (yCandidate - state.get(1, 0)) * (yCandidate - state.get(1, 0)));
      // Outside mode 1, a candidate more than 100 from the estimate is dropped, and zeroing
      // steeringUncertainty also disables the heading row.
      if (modeUpdate != 1 && positionDelta > 100.0) {
        hasPosition = false;
        steeringUncertainty = 0.0;
      }
    }
    // Java's % keeps the dividend's sign, so the difference lies in (−2π, π]; a measured 45°
    // against heading 0 gives 7.0686 % 2π = π/4, which passes the check below.
    double curvaturePredicted =
        (Math.toRadians(450.0 - steeringUncertainty) - state.get(2, 0)) % (2.0 * Math.PI);
    if (curvaturePredicted > Math.PI) {
      curvaturePredicted -= 2.0 * Math.PI;
    }
    if (hasPosition) {
      if (modeUpdate == 3) {
        if (Math.abs(curvaturePredicted < -Math.PI
                ? curvaturePredicted + 2.0 * Math.PI
                : curvaturePredicted)
            > Math.PI / 4.0) {
          hasPosition = false;
          steeringUncertainty = 0.0;
        }
      }
    }
    // H and Y start empty and R is reset to its defaults on every call, so no row carries over
    // from a previous update.
    MatrixOps.fill(H, 0);
    MatrixOps.fill(Y, 0);
    double maxPositionVar = 10000.0;
    double curvatureVar = R_CURVATURE;
    R.set(0, 0, maxPositionVar);
    R.set(1, 1, maxPositionVar);
    R.set(2, 2, 6.25);
    R.set(3, 3, 100.0);
    R.set(4, 4, curvatureVar);
    if (!hasPosition) {
      H.set(0, 0, 0);
      H.set(1, 1, 0);
      Y.set(0, 0, 0);
      Y.set(1, 0, 0);
      R.set(0, 0, maxPositionVar);
      R.set(1, 1, maxPositionVar);
    } else {
      H.set(0, 0, 1);
      H.set(1, 1, 1);
      Y.set(0, 0, xCandidate - state.get(0, 0));
      Y.set(1, 0, yCandidate - state.get(1, 0));
      if (!speedKnown) {
        positionDelta = 3.0;
      }
      // Position variance equals the distance to the estimate, so a candidate 20 away counts for
      // less than one 2 away.
      R.set(0, 0, positionDelta);
      R.set(1, 1, positionDelta);
    }
    if (!hasSpeedHint) {
      H.set(3, 3, 0);
      Y.set(3, 0, 0);
    } else {
      H.set(3, 3, 1);
      Y.set(3, 0, direction - state.get(3, 0));
    }
    // Index 4 is always measured, from speed.
    H.set(4, 4, 1);
    Y.set(4, 0, speed - state.get(4, 0));
    double headingInnovation = 0.0;
    if (!hasPosition || steeringUncertainty == 0.0) {
      H.set(2, 2, 0);
      Y.set(2, 0, 0);
    } else if (direction > MIN_TURN_SPEED
        || direction > 0.0 && modeUpdate == 3) {
      H.set(2, 2, 1);
      // Wrapped into [−π, π] so the innovation takes the short way around the circle.
      double heading = (Math.toRadians(450.0 - steeringUncertainty) - state.get(2, 0))
          % (2.0 * Math.PI);
      if (heading > Math.PI) {
        heading -= 2.0 * Math.PI;
      }
      if (heading < -Math.PI) {
        heading += 2.0 * Math.PI;
      }
      headingInnovation = heading;
      Y.set(2, 0, heading);
    } else {
      H.set(2, 2, 0);
      Y.set(2, 0, 0);
    }
    // S = H P H^T + R; rows with zero H reduce to their R entries, so S stays invertible.
    MatrixOps.multiply(tmpG, H, P);
    MatrixOps.transpose(tmpE, H);
    MatrixOps.multiply(tmpD, tmpG, tmpE);
    MatrixOps.add(K, tmpD, R);
    MatrixOps.transpose(tmpE, H);
    MatrixOps.multiply(tmpF, P, tmpE);
    MatrixOps.invert(innovationInverse, K);
    MatrixOps.multiply(intermediate, tmpF, innovationInverse);
    MatrixOps.multiply(xCorr, intermediate, Y);
    MatrixOps.add(state, state, xCorr);
    // Joseph form (I − G H) P (I − G H)^T + G R G^T, with G the gain, keeps P symmetric.
    MatrixOps.multiply(tmpA, intermediate, H);
    MatrixOps.scale(tmpB, tmpA, -1.0);
    MatrixOps.add(tmpA, identity5, tmpB);
    MatrixOps.multiply(tmpB, tmpA, P);
    MatrixOps.transpose(tmpC, tmpA);
    MatrixOps.multiply(tmpA, tmpB, tmpC);
    MatrixOps.multiply(tmpE, intermediate, R);
    MatrixOps.transpose(tmpG, intermediate);
    MatrixOps.multiply(tmpB, tmpE, tmpG);
    MatrixOps.add(P, tmpA, tmpB);
    double medianTurnRate = turnRateFilter.getMaxValue();
    double currentSpeed = state.get(3, 0);
    // A reset clears initialized, so isInitialized reports false after an implausible update.
    if (Math.abs(headingInnovation) > Math.PI / 2.0
        || currentSpeed < -1.0
        || currentSpeed >= 36.0) {
      reset();
    } else if (medianTurnRate > 10.0) {
      // The bound is the larger of max + 5 and 1.3·max: a max of 20 gives 26 and a max of 12 gives
      // 17.
      double threshold = medianTurnRate + 5.0;
      double adaptive = 1.3 * medianTurnRate;
      double limit = threshold > adaptive ? threshold : adaptive;
      if (Math.abs(currentSpeed) > limit) {
        reset();
      }
    }
  }

  public void init2(
      long timeNanos,
      double speed,
      double direction,
      double headingUncertainty,
      double xCandidate,
      double yCandidate,
      double accuracyCandidate,
      double speedCandidate,
      double steering,
      double steeringUncertainty) {
    // The timestamp difference is divided by 1000; a difference of 100 gives 0.1.
    dt = lastTimeNanos == 0L ? dt : (timeNanos - lastTimeNanos) / 1000.0;
    lastTimeNanos = timeNanos;
    // A compass-style degree value becomes radians counterclockwise from x and is wrapped once: 0
    // gives 450° = 7.854 rad, wrapped to π/2.
    double heading = Math.toRadians(450.0 - steeringUncertainty);
    if (heading > Math.PI) {
      heading -= 2.0 * Math.PI;
    }
    double kappa = direction == Double.MAX_VALUE ? steering : direction;
    // dt and lastTimeNanos were already updated, so an early return still moves the time base.
    if (kappa < SPEED_THRESHOLD_KALMAN) {
      return;
    }
    state.set(0, 0, xCandidate);
    state.set(1, 0, yCandidate);
    state.set(2, 0, heading);
    state.set(3, 0, kappa);
    state.set(4, 0, speed);
    P.set(0, 0, R_POSITION);
    P.set(1, 1, R_POSITION);
    P.set(2, 2, 1.0);
    P.set(3, 3, R_SPEED);
    P.set(4, 4, 1.0);
    // Q is set only here, from this call's dt, and predictState reuses it unchanged.
    double accelRMS = Q_POS_ACCEL * dt * dt;
    double qHeading = Q_HEADING_RATE * dt;
    double qSpeedAccel = Q_SPEED_ACCEL * dt;
    double qCurvRate = dt * Q_CURVATURE_RATE;
    Q.set(0, 0, accelRMS * accelRMS);
    Q.set(1, 1, accelRMS * accelRMS);
    Q.set(2, 2, qHeading * qHeading);
    Q.set(3, 3, qSpeedAccel * qSpeedAccel);
    Q.set(4, 4, qCurvRate * qCurvRate);
    R.set(0, 0, 10000.0);
    R.set(1, 1, 10000.0);
    R.set(2, 2, 6.25);
    R.set(3, 3, 100.0);
    R.set(4, 4, R_CURVATURE);
    turnRateFilter.addSample(timeNanos, xCandidate, yCandidate, steering);
    initialized = true;
    Logger.log(TAG, "kf initialized");
    boolean debugOn = Logger.isEnabled();
    // The matrix text is built only when logging is enabled.
    if (debugOn) {
      Logger.log(TAG, "init(X):" + ArrayFormatter.format(state.getData(), 4));
      Logger.log(TAG, "init(P):" + ArrayFormatter.format(P.getData(), 4));
      Logger.log(TAG, "init(Q):" + ArrayFormatter.format(Q.getData(), 4));
      Logger.log(TAG, "init(R):" + ArrayFormatter.format(R.getData(), 4));
    }
  }

  public void update(
      long timeNanos,
      double speed,
      double direction,
      double headingUncertainty,
      double xCandidate,
      double yCandidate,
      double accuracyCandidate,
      double speedCandidate,
      double steering,
      double steeringUncertainty,
      int modeUpdate) {
    if (modeUpdate == 1) {
      // Samples are added before prediction, so the bound checked at the end of this update
      // already includes this one.
      turnRateFilter.addSample(timeNanos, xCandidate, yCandidate, steering);
    }
    dt = lastTimeNanos == 0L ? dt : (timeNanos - lastTimeNanos) / 1000.0;
    lastTimeNanos = timeNanos;
    // Prediction must run before correct, whose innovations compare against the predicted state.
    predictState();
    double px = xCandidate;
    double py = yCandidate;
    double pv = accuracyCandidate;
    double ph = speedCandidate;
    double ms = steering;
    double sv = steeringUncertainty;
    // A candidate close to the previous one is replaced by the previous measurement.
    if (modeUpdate == 1
        && direction == 0.0
        && Math.abs(xCandidate) > 1e-5
        && Math.abs(yCandidate) > 1e-5
        && Math.abs(lastMeasurement[0]) > 1e-5
        && Math.abs(lastMeasurement[1]) > 1e-5) {
      double[] diff = new double[2];
      diff[0] = xCandidate - lastMeasurement[0];
      diff[1] = yCandidate - lastMeasurement[1];
      // A candidate of (105, 200) against a stored (100, 200) is 5 away, so all six stored values
      // are used instead of the new ones.
      if (VectorMath.norm(diff) < 10.0) {
        px = lastMeasurement[0];
        py = lastMeasurement[1];
        pv = lastMeasurement[2];
        ph = lastMeasurement[3];
        ms = lastMeasurement[4];
        sv = lastMeasurement[5];
      }
    }
    correct(
        timeNanos,
        speed,
        direction,
        headingUncertainty,
        px,
        py,
        pv,
        ph,
        ms,
        sv,
        modeUpdate);
    // After a substitution the stored values are the old ones, so a run of nearby candidates keeps
    // pointing at the same anchor.
    if (modeUpdate == 1 && Math.abs(px) > 1e-5 && Math.abs(py) > 1e-5) {
      lastMeasurement[0] = px;
      lastMeasurement[1] = py;
      lastMeasurement[2] = pv;
      lastMeasurement[3] = ph;
      lastMeasurement[4] = ms;
      lastMeasurement[5] = sv;
    }
  }

  private double normalizeAngle(double angle) {
    // Java's % keeps the sign, so both ends are folded: 4 becomes −2.283 and −4 becomes 2.283.
    double result = angle % (2.0 * Math.PI);
    if (result > Math.PI) {
      result -= 2.0 * Math.PI;
    }
    if (result < -Math.PI) {
      result += 2.0 * Math.PI;
    }
    return result;
  }
}
