/*
 * Fits three angles so that rotating each buffered (x, y, z) sample puts its stored fourth value
 * on the first axis and leaves nothing on the other two. addSample writes samples into a 200-row
 * ring buffer and keeps a running sum of the fourth column. At set counts it raises the
 * calculating flag and hands an AngleTask to a new thread, or runs the task inline when NavLog is
 * enabled. The task calls calculateInstallAngle, which starts from the params given to
 * setInitParams, scans the third angle, and then runs a damped Gauss-Newton loop built on
 * computeError and computeJacobian. An accepted result goes into the static volatile sBestParams
 * and sMinError, which every instance shares; while calculating is true, addSample drops input, so
 * the buffer stays fixed during a fit.
 */
package c.t.m.location;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public class InsAngleEstimator {
    /**
     * Latest accepted angle triple, shared by all instances. It is null until a fit is accepted,
     * and again after reset2 or a task that threw. Being volatile, a write from the task thread is
     * visible to readers on other threads.
     */
    public volatile static double[] sBestParams;

    /**
     * Summed RMSE recorded with sBestParams; reset2 sets it to Double.MAX_VALUE.
     */
    public volatile static double sMinError;

    /**
     * Starting guess for a fit. calculateInstallAngle returns null while it is null, and
     * findInitialParams copies its first three entries.
     */
    private double[] initParams;

    /**
     * Ring buffer of capacity rows, each holding x, y, z and the accAcc value. The row index is
     * sampleCount modulo capacity.
     */
    private double[][] samples;

    private int sampleCount=0;

    /**
     * Window sum of column 3. Each add first subtracts the value being overwritten, so the sum
     * always matches the stored rows; zero-filled rows add nothing.
     */
    private double accSum=0;

    /**
     * Set when the sample for index capacity−1 is written, and kept until reset2.
     */
    private boolean bufferFull=false;

    /**
     * Iterations per fit; also the slice count passed to setSliceParams when reseeding.
     */
    private int maxIterations=100;

    /**
     * Rebuilt each iteration as lambda times the diagonal of normalMatrix plus normalMatrix; this
     * is the matrix that gets decomposed.
     */
    private Matrix2 dampedMatrix=new Matrix2(3,3);//ScaledNormalMatrix

    /**
     * JᵀJ for the current Jacobian.
     */
    private Matrix2 normalMatrix=new Matrix2(3,3);

    /**
     * Receives the inverse of dampedMatrix from the solver.
     */
    private Matrix2 inverse=new Matrix2(3,3);

    /**
     * Right-hand side for the solve, so the solution is the inverse itself.
     */
    private Matrix2 identity=new Matrix2(3,3);

    private int capacity=200;

    /**
     * True from the moment a task is scheduled until its finally block runs.
     */
    private AtomicBoolean calculating=new AtomicBoolean(false);

    public static  double[]  getBestParams(){
        return sBestParams;
    }

    /**
     * Overwrites the params with a spread indexed by seq. For seq 25 of 100 it gives π/2, 3π/2 and
     * 5π/4, and for any seq from 0 to sliceCount all three stay within [0, 2π].
     */
    private void setSliceParams(double[] bestParams, int seq, int sliceCount) {
        double count = sliceCount;
        bestParams[0] = seq * 2 * Math.PI / count;
        bestParams[1] = (sliceCount - seq) * 2 * Math.PI / count;
        bestParams[2] = (sliceCount + seq) * 2 * Math.PI / count / 2;
    }

    public InsAngleEstimator() {
        // The buffer must exist before reset2, which zero-fills it.
        samples = new double[capacity][4];
        reset2();
    }

    /**
     * Clears the buffer, the counters, the shared static result and the initial params, so no fit
     * succeeds until setInitParams is called again.
     */
    public void reset2() {
        if(Logger.isDebug()) {
            Logger.debug("EvaInsAng", "reset()");
        }

        sampleCount=0;
        accSum=0;
        bufferFull=false;
        ArrayFormatter.fill(samples, 0.0);
        sBestParams=null;
        initParams=null;
        sMinError=Double.MAX_VALUE;
        calculating.set(false);
    }

    public void setInitParams(double[] initParams) {
        // Keeps the caller's array reference, so later changes to that array affect later fits.
        this.initParams=initParams;
    }

    public void addSample(double accX, double accY, double accZ, double accAcc) {
        if (calculating.get()) {
            return;
        }
        // For example, the 201st sample (sampleCount 200) lands in row 0 and replaces the first
        // sample.
        final int index = sampleCount % capacity;
        accSum -= samples[index][3];
        accSum += accAcc;
        samples[index][0] = accX;
        samples[index][1] = accY;
        samples[index][2] = accZ;
        samples[index][3] = accAcc;
        if (sampleCount == capacity - 1) {
            bufferFull = true;
        }
        sampleCount++;
        // Keeps the counter bounded. 10,000,000 becomes 400 + 0 = 400, which keeps the same row
        // index and, because 200 is a multiple of 25 and 50, the same trigger phase. It also stays
        // at or above capacity, so the second trigger branch still applies.
        if (sampleCount >= 10000000) {
            sampleCount = capacity * 2 + sampleCount % capacity;
        }
        boolean needTry;
        // Before any result, fits are tried at 100, 125, 150, 175 and 200 samples, then every 25.
        // Once a result exists, they are tried every 50 samples from 200 on.
        if (sampleCount >= 100 && sampleCount <= capacity && sampleCount % 25 == 0 && sBestParams == null) {
            needTry = true;
        } else if (sampleCount >= capacity && sampleCount % (sBestParams == null ? 25 : 50) == 0) {
            needTry = true;
        } else {
            needTry = false;
        }
        // The stored fourth values must sum above capacity: a full buffer averaging above 1, or
        // 100 samples averaging above 2. The flag is set before the thread exists, so no sample
        // slips into the buffer between scheduling and the fit.
        if (needTry && accSum > 1 * capacity) {
            calculating.set(true);
            Thread t = new Thread(new AngleTask(sampleCount),"th_loc_tmp");
            if(NavLog.enabled) {
                // Calling run on an unstarted Thread executes the task on the calling thread, so
                // the fit completes before addSample returns.
                t.run();
            } else {
                t.start();
            }
        }
    }

    private double[] calculateInstallAngle(double[] resultErr, int sampleCount) {
        // This check reads the field. The local of the same name declared below shadows it for the
        // rest of the method and holds the current iterate.
        if (initParams == null) {
            return null;
        }
        ArrayPool arrayPool = ArrayPool.getInstance();
        double[] initParams = arrayPool.obtain(3);
        // Scans the third angle in 100 steps; a start whose RMSE exceeds 5 is rejected without
        // iterating.
        double initErr = findInitialParams(initParams, sampleCount, 100);
        if (Logger.isDebug()) {
            Logger.debug("EvaInsAng", "calculateInstallAngle - initialError:" + initErr + ",init random angle:" + ArrayFormatter.formatArray(initParams, 8, true));
        }
        if (initErr > 5) {
            return null;
        }
        // Every residual buffer's length sets how many buffer rows are evaluated.
        double[] errorFLV = arrayPool.obtain(sampleCount);
        double[] newErrorFLV = arrayPool.obtain(sampleCount);
        MatrixPool matrixPool = MatrixPool.getInstance();
        Matrix2 errorFLVJ = matrixPool.obtain(sampleCount, 3);
        double[][] errorFLVJArr = errorFLVJ.getData();
        double[] zeta = arrayPool.obtain(initParams.length);
        double[] dax = arrayPool.obtain(initParams.length);
        computeError(errorFLV, initParams, samples);
        double currentRMSE = Math.sqrt(VectorMath.dot(errorFLV, errorFLV) / errorFLV.length);
        // Taken with new rather than from the pool because it is returned and can become
        // sBestParams.
        double[] bestParams = new double[initParams.length];
        double[] bestPlus = arrayPool.obtain(initParams.length);
        System.arraycopy(initParams, 0, bestParams, 0, initParams.length);
        double minError = currentRMSE;
        MatrixSolver matrixSolver = MatrixSolver.obtain(3);
        // Damping starts at its ceiling; afterwards it stays between 10 and 100.
        double lambda = 100.0;
        for (int i = 0; i < maxIterations; i++) {
            computeJacobian(errorFLVJArr, initParams, samples);
            computeError(errorFLV, initParams, samples);
            // Zeroing is needed because after the add below, the off-diagonal entries still hold
            // the previous iteration's values.
            MatrixOps.fill(dampedMatrix, 0.0);
            MatrixOps.fill(identity, 0.0);
            // Fills normalMatrix with JᵀJ, the damped diagonal, and zeta with Jᵀr, the gradient of
            // half the squared residual sum.
            for (int j = 0; j < 3; j++) {
                for (int k = 0; k < 3; k++) {
                    double tmpRet = 0.0;
                    for (int m = 0; m < errorFLVJArr.length; m++) {
                        tmpRet += errorFLVJArr[m][j] * errorFLVJArr[m][k];
                    }
                    normalMatrix.set(j, k, tmpRet);
                }
                dampedMatrix.set(j, j, normalMatrix.get(j, j) * lambda);
                identity.set(j, j, 1.0);
                zeta[j] = 0.0;
                for (int k = 0; k < errorFLV.length; k++) {
                    zeta[j] += errorFLVJArr[k][j] * errorFLV[k];
                }
            }
            MatrixOps.add(dampedMatrix, dampedMatrix, normalMatrix);
            // Solving against the identity leaves the inverse of the damped matrix in inverse; the
            // step d is −inverse·zeta.
            matrixSolver.decompose(dampedMatrix);
            matrixSolver.solve(inverse, identity);
            Matrix2 invW = inverse;
            for (int n = 0; n < invW.getRowCount(); n++) {
                dax[n] = -VectorMath.dot(invW.getData()[n], zeta);
            }
            VectorMath.add(bestPlus, initParams, dax);
            // Trial residuals go to a separate buffer, so errorFLV still holds those of the
            // current iterate.
            computeError(newErrorFLV, bestPlus, samples);
            double newRMSE = Math.sqrt(VectorMath.dot(newErrorFLV, newErrorFLV) / newErrorFLV.length);
            // dFx is gᵀd. dasd below is the decrease predicted by the quadratic model, −(½·dᵀJᵀJd
            // + gᵀd).
            double dFx = VectorMath.dot(zeta, dax);
            for (int j = 0; j < 3; j++) {
                zeta[j] = VectorMath.dot(normalMatrix.getData()[j], dax);
            }
            double alpha = 0.5;
            double dasd = -(VectorMath.dot(zeta, dax) * alpha + dFx);
            // zeta is reused a third time, now as dampedMatrix·d + lambda·d, which forms the
            // denominator of nmaxv1.
            for (int j = 0; j < 3; j++) {
                zeta[j] = VectorMath.dot(dampedMatrix.getData()[j], dax);
                zeta[j] += lambda * dax[j];
            }
            // Absolute change in mean squared residual divided by 2·zetaᵀd.
            double nmaxv1 = Math.abs(currentRMSE * currentRMSE - newRMSE * newRMSE) / (2 * VectorMath.dot(zeta, dax));
            // Any angle outside [0, 2π] rejects the step.
            boolean err = bestPlus[0] < 0 || bestPlus[0] > 2 * Math.PI || bestPlus[1] < 0 || bestPlus[1] > 2 * Math.PI
                    || bestPlus[2] < 0 || bestPlus[2] > 2 * Math.PI;
            // On an accepted step, damping falls by a factor of 4 to a floor of 10 (100, 25, 10,
            // 10). bestParams keeps the lowest RMSE seen, which need not be the final iterate.
            if (nmaxv1 > 0.0001 && !err) {
                lambda = Math.max(lambda / 4, 10);
                System.arraycopy(bestPlus, 0, initParams, 0, initParams.length);
                if (newRMSE < minError) {
                    System.arraycopy(initParams, 0, bestParams, 0, bestParams.length);
                    minError = newRMSE;
                }
                currentRMSE = newRMSE;
            } else {
                // An out-of-range step with predicted decrease above 1 restarts from
                // setSliceParams indexed by the iteration and resets damping to 100. Other
                // rejected steps multiply damping by 5, capped at 100.
                if (err) {
                    if (dasd > 1) {
                        setSliceParams(initParams, i, maxIterations);
                    }
                    lambda = 100.0;
                } else {
                    lambda = Math.min(5 * lambda, 100.0);
                }
            }
        }
        MatrixSolver.recycle(matrixSolver);
       if (NavLog.enabled || Logger.isDebug()) {
            NavLog.log("EvaInsAng", "mSampleSpeed:" + ArrayFormatter.formatMatrix(samples, 8));
            NavLog.log("EvaInsAng", "minError:" + minError);
            NavLog.log("EvaInsAng", "bestParams:" + ArrayFormatter.formatArray(bestParams, 8, true));
        }

        // bestParams is not among the recycled arrays because it leaves this method.
        arrayPool.recycle(initParams, bestPlus, zeta, dax, errorFLV, newErrorFLV);
        MatrixPool.getInstance().recycle(errorFLVJ);
        final double[] error_f=arrayPool.obtain(sampleCount);
        final double[] error_l=arrayPool.obtain(sampleCount);
        final double[] error_v=arrayPool.obtain(sampleCount);
        // Splits the residual of bestParams into its three parts for the acceptance test.
        computeErrorComponents(error_f, error_l, error_v, bestParams,samples);
        final  double rmse_f = Math.sqrt(VectorMath.dot(error_f, error_f) / error_f.length);
        final  double rmse_l = Math.sqrt(VectorMath.dot(error_l, error_l) / error_l.length);
        final  double rmse_v = Math.sqrt(VectorMath.dot(error_v, error_v) / error_v.length);
        arrayPool.recycle(error_f, error_l, error_v);
        // The threshold scales inversely with rows used: 1.0 at 200 rows, 2.0 at 100.
        double thresholdErr=((double)capacity)/sampleCount*1.0;
        if (Logger.isDebug()) {
            Logger.debug("EvaInsAng","errorFLV:"+rmse_f+","+rmse_l+","+rmse_v+";thresholdErr:"+thresholdErr);
        }
        // All three component RMSEs must pass, but resultErr receives the summed RMSE.
        if(rmse_f<thresholdErr&&rmse_l<thresholdErr&&rmse_v<thresholdErr){
            resultErr[0] = minError;
            return bestParams;
        }
        return null;
    }

    // Tries evenly spaced yaw values around the initial params and keeps the one with the lowest RMSE
    private double findInitialParams(double[] params1, int slice, int sliceCount) {
        // With fewer than two slices it returns 0 without writing params1. With 100 slices the
        // third value is tried at i·2π/100 for i from 1 to 99, with the first two fixed at the
        // initial guess.
        if (sliceCount<2) {
            return 0;
        }
        // The initial guess itself is the baseline, so the result never has a higher RMSE than it.
        System.arraycopy(initParams,0,params1,0,3);
        ArrayPool arrayPool = ArrayPool.getInstance();
        double[] errorFLV = arrayPool.obtain(slice);
        computeError(errorFLV, params1, samples);
        double currentRMSE = Math.sqrt(VectorMath.dot(errorFLV, errorFLV) / errorFLV.length);
        double minError = currentRMSE;
        double[] initParams2 = arrayPool.obtain(3);
        System.arraycopy(initParams, 0, initParams2, 0, 3);
        for (int i = 1; i < sliceCount; i++) {
            initParams2[2] = i * 2 * Math.PI / sliceCount;
            computeError(errorFLV, initParams2, samples);
            double newRMSE = Math.sqrt(VectorMath.dot(errorFLV, errorFLV) / errorFLV.length);
            if(newRMSE<minError){
                System.arraycopy(initParams2, 0, params1, 0, 3);
                minError=newRMSE;
            }
        }
        arrayPool.recycle(errorFLV,initParams2);
        return minError;
    }



    /**
     * Per-sample residual: rotates (x, y, z) by params[0], [1] and [2], then sums |first component
     * − column 3|, |second component| and |third component|. The third component does not depend
     * on params[2].
     */
    private void computeError(double[] errDir, double[] params, double[][] samplesWf) {
        double beta = params[0];
        double alpha = params[1];
        double gamma = params[2];
        double sinBeta = Math.sin(beta);
        double cosBeta = Math.cos(beta);
        double sinAlpha = Math.sin(alpha);
        double cosAlpha = Math.cos(alpha);
        double sinGamma = Math.sin(gamma);
        double cosGamma = Math.cos(gamma);
        // Rows 0 through errDir.length−1 are read.
        for (int i = 0; i < errDir.length; i++) {
            double x = samplesWf[i][0];
            double y = samplesWf[i][1];
            double z = samplesWf[i][2];
            double accLength = samplesWf[i][3];

            double b_x = cosGamma * sinAlpha;
            double b_y = sinGamma * sinAlpha;
            double vertical = cosAlpha * cosBeta * z + (cosAlpha * sinBeta * y + -sinAlpha * x);

            errDir[i] = Math.abs((b_x * cosBeta + sinGamma * sinBeta) * z + ((b_x * sinBeta + -sinGamma * cosBeta) * y + cosGamma * cosAlpha * x) - accLength)
                    + Math.abs((b_y * cosBeta + -cosGamma * sinBeta) * z + ((b_y * sinBeta + cosGamma * cosBeta) * y + sinGamma * cosAlpha * x))
                    + Math.abs(vertical);
        }
    }

    /**
     * Uses the same rotation and terms as computeError, but keeps them in three arrays, each sized
     * by errF.length.
     */
    private void computeErrorComponents(double[] errF, double[] errL, double[] errV, double[] params, double[][] samplesWf) {
        double beta = params[0];
        double alpha = params[1];
        double gamma = params[2];
        double sinBeta = Math.sin(beta);
        double cosBeta = Math.cos(beta);
        double sinAlpha = Math.sin(alpha);
        double cosAlpha = Math.cos(alpha);
        double sinGamma = Math.sin(gamma);
        double cosGamma = Math.cos(gamma);
        for (int i = 0; i < errF.length; i++) {
            double x = samplesWf[i][0];
            double y = samplesWf[i][1];
            double z = samplesWf[i][2];
            double accLength = samplesWf[i][3];

            double b_x = cosGamma * sinAlpha;
            double b_y = sinGamma * sinAlpha;
            double vertical = cosAlpha * cosBeta * z + (cosAlpha * sinBeta * y + -sinAlpha * x);

            double absF = Math.abs((b_x * cosBeta + sinGamma * sinBeta) * z + ((b_x * sinBeta + -sinGamma * cosBeta) * y + cosGamma * cosAlpha * x) - accLength);
            double absL = Math.abs((b_y * cosBeta + -cosGamma * sinBeta) * z + ((b_y * sinBeta + cosGamma * cosBeta) * y + sinGamma * cosAlpha * x));
            double absV = Math.abs(vertical);
            errF[i] = absF;
            errL[i] = absL;
            errV[i] = absV;
        }
    }

    /**
     * Each row holds the partial derivatives of that sample's summed residual in the three params.
     * The derivative of |u| is taken as u/|u| times du.
     */
    private void computeJacobian(double[][] jacobi, double[] params, double[][] samplesWf) {
        double beta = params[0];
        double alpha = params[1];
        double gamma = params[2];
        double sinBeta = Math.sin(beta);
        double cosBeta = Math.cos(beta);
        double sinAlpha = Math.sin(alpha);
        double cosAlpha = Math.cos(alpha);
        double sinGamma = Math.sin(gamma);
        double cosGamma = Math.cos(gamma);
        for (int i = 0; i < jacobi.length; i++) {
            double x = samplesWf[i][0];
            double y = samplesWf[i][1];
            double z = samplesWf[i][2];
            double accLength = samplesWf[i][3];

            // derivative by beta
            double sAsG = sinAlpha * sinGamma;
            double cGsB = cosGamma * sinBeta;
            double lateralZ = sAsG * cosBeta - cGsB;
            double cGcB = cosGamma * cosBeta;
            double xcA = x * cosAlpha;
            double xcAsG = xcA * sinGamma;
            double lateral = z * lateralZ + (sAsG * sinBeta + cGcB) * y + xcAsG;
            double sGsB = sinGamma * sinBeta;
            double sAcG = sinAlpha * cosGamma;
            double forwardZ = sAcG * cosBeta + sGsB;
            double sAcGsB = sAcG * sinBeta;
            double sGcB = sinGamma * cosBeta;
            double xcAcG = xcA * cosGamma;
            double forward = (sAcGsB - sGcB) * y + z * forwardZ + xcAcG - accLength;
            double ycA = y * cosAlpha;
            double zcA = z * cosAlpha;
            double xsA = x * sinAlpha;
            double vertical = zcA * cosBeta + ycA * sinBeta - xsA;
            double lateralBeta = (lateralZ * y + (-sinAlpha * sinGamma * sinBeta - cGcB) * z) * lateral / Math.abs(lateral);
            double forwardBeta = ((sGcB - sAcGsB) * z + forwardZ * y) * forward / Math.abs(forward) + lateralBeta;
            double dBeta = (ycA * cosBeta - zcA * sinBeta) * vertical / Math.abs(vertical) + forwardBeta;

            // derivative by alpha
            double lateral2 = x * sinGamma * cosAlpha + ((sGcB * sinAlpha - cGsB) * z + (sGsB * sinAlpha + cGcB) * y);
            double forward2 = x * cosGamma * cosAlpha + ((cGcB * sinAlpha + sGsB) * z + (cGsB * sinAlpha - sGcB) * y) - accLength;
            double ysB = y * sinBeta;
            double zcB = z * cosBeta;
            double vertical2 = xsA - ysB * cosAlpha - zcB * cosAlpha;
            double lateralAlpha = (zcB * sinGamma * cosAlpha + (ysB * sinGamma * cosAlpha + -x * sinGamma * sinAlpha)) * lateral2 / Math.abs(lateral2);
            double forwardAlpha = (zcB * cosGamma * cosAlpha + (ysB * cosGamma * cosAlpha + -x * cosGamma * sinAlpha)) * forward2 / Math.abs(forward2)
                    + lateralAlpha;
            double dAlpha = (zcB * sinAlpha + ysB * sinAlpha + xcA) * vertical2 / Math.abs(vertical2) + forwardAlpha;

            // derivative by gamma
            double cBsA = cosBeta * sinAlpha;
            double sBsA = sinBeta * sinAlpha;
            double forward3 = (sBsA * cosGamma - sGcB) * y + (cBsA * cosGamma + sGsB) * z + xcAcG;
            double cBsAsG = cBsA * sinGamma;
            double lateral3 = (cBsAsG - cGsB) * z + (sBsA * sinGamma + cGcB) * y + xcAsG;
            // In params[2], the second component's derivative equals the first rotated component
            // without column 3, and the first component's derivative is the negative of the
            // second. The third component contributes nothing here.
            double lateralGamma = forward3 * lateral3 / Math.abs(lateral3);
            double forwardRes3 = forward3 - accLength;
            double dGamma = ((cGsB - cBsAsG) * z + (-sinBeta * sinAlpha * sinGamma - cGcB) * y - xcAsG) * forwardRes3 / Math.abs(forwardRes3) + lateralGamma;

            jacobi[i][0] = dBeta;
            jacobi[i][1] = dAlpha;
            jacobi[i][2] = dGamma;
        }
    }

    /**
     * Runs one fit on the buffer and decides whether it replaces the shared result. slice is
     * sampleCount at scheduling time.
     */
    public class AngleTask implements Runnable {

        private double[] errorOut = new double[1];
        private int slice=0;

        public AngleTask(int s) {
            slice=s;
        }

        @Override
        public void run() {
            try {
                calculating.set(true);
                int count;
                // Below capacity the buffer has not wrapped, so rows 0 to slice−1 are exactly the
                // stored samples.
                if (slice >=capacity) {
                    count = capacity;
                } else {
                    count = slice;
                }
                double[] tmpBestParams = calculateInstallAngle(errorOut, count);

                if (NavLog.enabled) {
                    NavLog.log("EvaInsAng", "tmpBestParams:" + ArrayFormatter.formatArray(tmpBestParams, 8, true));
                }

                if (tmpBestParams != null) {
                    // The first accepted result is published as it stands.
                    if (sBestParams == null) {
                        sBestParams = tmpBestParams;
                        sMinError = errorOut[0];
                        Logger.logEvent("VDR", String.format(Locale.ENGLISH, "install angle first:%s,%.2f",
                                ArrayFormatter.formatArray(sBestParams, 6, true), sMinError));
                        if (NavLog.enabled) {
                            NavLog.log("EvaInsAng", "sBestParams-firstGot:" + ArrayFormatter.formatArray(sBestParams, 8, true));
                        }
                    } else {
                        double[] errorFLV = ArrayPool.getInstance().obtain(count);
                        computeError(errorFLV, sBestParams, samples);
                        //计算当前最优解的rmse
                        double oldRMSE = Math.sqrt(VectorMath.dot(errorFLV, errorFLV) / errorFLV.length);
                        ArrayPool.getInstance().recycle(errorFLV);
                          // Replaces the stored params when the new error is lower, or when the
                          // stored params now fit more than 1.414 times worse than their recorded
                          // error. For example, with sMinError 0.5 an old RMSE of 0.8 exceeds
                          // 0.707, so a new fit with error 0.6 still replaces it.
                          if (errorOut[0] < sMinError || (oldRMSE > 1.414 * sMinError)) {
                            sBestParams=tmpBestParams;
                            sMinError = errorOut[0];
                            Logger.logEvent("VDR", String.format(Locale.ENGLISH, "install angle update:%s,%.2f",
                                    ArrayFormatter.formatArray(sBestParams, 6, true), sMinError));
                            if (NavLog.enabled) {
                                NavLog.log("EvaInsAng", "sBestParams:" + ArrayFormatter.formatArray(sBestParams, 8, true));
                            }
                        }
                    }
                }
            } catch (Throwable e) {
                // Any throwable from the fit clears the shared result.
                sBestParams = null;
                if (Logger.isDebug()) {
                    Logger.debugError("EvaInsAng", "cal ins ang error.", e);
                }
            }finally {
                // Clearing the flag lets addSample store samples and schedule fits again.
                calculating.set(false);
            }
        }

    }
}
