/*
 * Fuses bias-corrected accelerometer and gyroscope samples with optional position fixes and with
 * posAvw readings (a magnitude and an angle in degrees) through a Kalman-gain correction. The
 * state array holds 10 values, while the corrections and the 15-by-15 covariance P have 15
 * components. Before initialization, update only averages accelerometer samples and posAvw
 * readings. Once these agree with a fix, it seeds the state, biases and covariances. After that,
 * each update predicts, builds a measurement from whichever inputs are present, keeps only the
 * used components and corrects the state, quaternion and biases. A stability flag, set from an
 * averaged Mahalanobis distance and InsAngleEstimator parameters, selects the reported output
 * mode.
 */
package c.t.m.location;

import java.util.Arrays;

public class GpsAidedInsFilter {
   /**
    * Becomes true only once enough averaged samples and a fix agree; until then update only
    * accumulates.
    */
   private boolean initialized;
   private boolean stable;
   private int count;
   /**
    * Timestamp of the latest update call; compared against the 2000, 30000 and 60000 thresholds
    * below.
    */
   private long lt;
   /**
    * Set by every update that carries posNed and 0 until the first one, so before any fix the gap
    * lt - lastGpsTime equals lt itself.
    */
   private long lastGpsTime;
   private double initStartTime;
   /**
    * Running sum of pre-initialization accelerometer vectors, divided into a mean once
    * reqInitCount samples are in.
    */
   private double[] initAvAcc;
   /**
    * Half-weight running average of posAvw, with index 2 holding the shifted angle in radians
    * instead of degrees.
    */
   private double[] initAvw;
   /**
    * Added to every incoming accelerometer sample once initialized; loaded from
    * NavConfig.params.stateA at initialization and corrected from xtmp[9..11].
    */
   private double[] biasA;
   private double[] biasW;
   /**
    * Indices 0-2 position, 3-5 the components compared with Zh[3..5], and from 6 the 4-element
    * quaternion.
    */
   private double[] xh;
   private double[] Zh;
   /**
    * Null until initCovariances runs, so the filter branch of update may only run after
    * initialization.
    */
   private Matrix2 P;
   private Matrix2 Q;
   private Matrix2 Rg;
   /**
    * Reference fix for the 3 m hold applied when posZ is exactly 0; first set from the first fix
    * seen.
    */
   private double[] lastPosNed;
   private Matrix2 rotMat;
   private InsAngleEstimator boardEstmr;
   // 1 for every measurement component used in the current update
   private int[] fzp;
   /**
    * Dot product of the third row of the quaternion's rotation matrix with the gyroscope vector.
    */
   private double z;
   private double rd_err;
   private double pd_err;
   private double ph_err;
   /**
    * Exponential average of the squared Mahalanobis distance; exp(-0.5 * likelihood) is the
    * confidence tested against 0.7 and 0.3.
    */
   private double likelihood;
   /**
    * Set only in the constructor, so reset keeps it while clearing realInitCount.
    */
   private int reqInitCount;
   private int realInitCount;
   private long lastSaveTime;

   /**
    * Most of these assignments are repeated by reset(); the creation of rotMat, the bias, state
    * and fzp arrays, and reqInitCount happen only here.
    */
   public GpsAidedInsFilter() {
      this.initialized = false;
      this.stable = false;
      this.count = 0;
      this.lt = 0L;
      this.lastGpsTime = 0L;
      this.initStartTime = 0.0D;
      this.initAvAcc = null;
      this.initAvw = null;
      this.biasA = new double[3];
      this.biasW = new double[3];
      this.xh = new double[10];
      this.Zh = new double[6];
      this.lastPosNed = null;
      this.rotMat = new Matrix2(3, 3);
      this.boardEstmr = new InsAngleEstimator();
      this.fzp = new int[6];
      this.z = 0.0D;
      this.rd_err = 0.0D;
      this.pd_err = 0.0D;
      this.ph_err = 0.0D;
      this.likelihood = 0.0D;
      this.reqInitCount = 200;
      this.realInitCount = 0;
      this.lastSaveTime = 0L;
      this.reset();
   }

   /**
    * Diagonal blocks of P, in order: 0-2, 3-5, then 6, 7 and 8 singly, then 9-11 and 12-14. They
    * take the squares of noiseLimits[0] to noiseLimits[6] in that order.
    */
   private void initCovariances() {
      this.P = new Matrix2(15, 15);
      double[] noiseLimits = NavConfig.params.noiseLimits;
      this.setDiagonal(this.P, 0, 3, Math.pow(noiseLimits[0], 2.0D));
      this.setDiagonal(this.P, 3, 6, Math.pow(noiseLimits[1], 2.0D));
      this.P.set(6, 6, Math.pow(noiseLimits[2], 2.0D));
      this.P.set(7, 7, Math.pow(noiseLimits[3], 2.0D));
      this.P.set(8, 8, Math.pow(noiseLimits[4], 2.0D));
      this.setDiagonal(this.P, 9, 12, Math.pow(noiseLimits[5], 2.0D));
      this.setDiagonal(this.P, 12, 15, Math.pow(noiseLimits[6], 2.0D));
      this.Q = new Matrix2(6, 6);
      this.setDiagonal(this.Q, 0, 3, Math.pow(0.5D, 2.0D));
      this.setDiagonal(this.Q, 3, 6, Math.pow(NavConfig.params.gyroNoise, 2.0D));
      this.Rg = new Matrix2(6, 6);
      this.setDiagonal(this.Rg, 0, 3, Math.pow(0.01D, 2.0D));
      this.setDiagonal(this.Rg, 3, 6, Math.pow(NavConfig.params.gyroBiasNoise, 2.0D));
   }

   /**
    * Returns the filter to accumulating mode. P, Q and Rg go back to null, and lastSaveTime
    * returns to 0, so saving can happen again 60000 after the next initialization.
    */
   public void reset() {
      if (Logger.isEnabled()) {
         Logger.log("GpsAidedIns", "reset()");
      }

      this.boardEstmr.reset2();
      this.initialized = false;
      this.stable = false;
      this.lt = 0L;
      this.lastGpsTime = 0L;
      this.initStartTime = 0.0D;
      this.initAvAcc = null;
      this.initAvw = null;
      this.lastPosNed = null;
      Arrays.fill(this.biasA, 0.0D);
      Arrays.fill(this.biasW, 0.0D);
      Arrays.fill(this.xh, 0.0D);
      Arrays.fill(this.Zh, 0.0D);
      this.P = null;
      this.Q = null;
      this.Rg = null;
      this.count = 0;
      this.z = 0.0D;
      this.rd_err = 0.0D;
      this.ph_err = 0.0D;
      this.pd_err = 0.0D;
      this.likelihood = 0.0D;
      this.realInitCount = 0;
      this.lastSaveTime = 0L;
   }

   public boolean isInitialized() {
      return this.initialized;
   }

   public double getZPosition() {
      return this.z;
   }

   public double getLongitudinalError() {
      return this.ph_err;
   }

   public long getCurrentTime() {
      return this.lt;
   }

   /**
    * Returns the live array, so callers see later updates and any write by them changes the filter
    * state.
    */
   public double[] getNavState() {
      return this.xh;
   }

   /**
    * 1 means stable with a fix within 2000 of lt, 2 stable without one, 3 unstable with one, 4
    * unstable without. Example: lt 10000 and lastGpsTime 7500 give a gap of 2500, so a stable
    * filter reports 2.
    */
   public int getFilterOutMode() {
      long through = this.lt - this.lastGpsTime;
      boolean currentAlive = through <= 2000L;
      int mode = 1;
      if (!this.stable) {
         mode = currentAlive ? 3 : 4;
      } else if (!currentAlive) {
         mode = 2;
      }

      return mode;
   }

   public boolean isConverged() {
      return this.stable && InsAngleEstimator.getBestParams() != null;
   }

   /**
    * Roll-like and pitch-like angles from the averaged gravity direction, each wrapped into [0,
    * 2π). Example: a = (0, 0, -9.8) gives atan2(0, 9.8) = 0 for both.
    */
   private void setBoardEuler(double[] a) {
      double[] euler_init = new double[3];
      euler_init[0] = Math.atan2(-a[1], -a[2]);
      if (euler_init[0] < 0.0D) {
         euler_init[0] += 6.283185307179586D;
      }

      euler_init[1] = Math.atan2(a[0], Math.sqrt(a[1] * a[1] + a[2] * a[2]));
      if (euler_init[1] < 0.0D) {
         euler_init[1] += 6.283185307179586D;
      }

      this.boardEstmr.setInitParams(euler_init);
   }

   /**
    * posZ equal to Double.MAX_VALUE means no posZ value, and exactly 0 turns on the zero
    * measurement of components 3-5. posAvw needs at least three entries when present.
    */
   public void update(long timestamp, double dt, double[] a, double[] w, double[] posNed, double[] posAvw, double posZ) {
      // Wraps so the counter, used only in log output, never overflows.
      this.count = (this.count + 1) % 10000000;
      this.lt = timestamp;
      if (posNed != null) {
         this.lastGpsTime = timestamp;
         if (this.lastPosNed == null) {
            this.lastPosNed = new double[]{posNed[0], posNed[1], posNed[2]};
         }
      }

      if (this.initialized) {
         // The local gravity vector is subtracted from rotated specific force in the angle-aided
         // branch and passed to state prediction.
         double[] q = QuaternionMath.gravity(NavConfig.lastPoint.getLatitude(), NavConfig.lastPoint.getAltitude());
         VectorMath.add(a, a, this.biasA);
         VectorMath.add(w, w, this.biasW);
         // Prediction order matters. The Jacobians are taken at the predicted state, and
         // predictCovariance must consume the transition matrix before that workspace is reused
         // below as I - KH.
         FilterWorkspace.predictState(this.xh, a, w, q, dt);
         Matrix2 A = FilterWorkspace.transition;
         Matrix2 G = FilterWorkspace.noiseGain;
         FilterWorkspace.computeJacobians(A, G, this.xh, a, dt);
         FilterWorkspace.predictCovariance(this.P, A, G, this.Q, this.Rg);
         double rd_from_bavw = posAvw != null ? posAvw[1] : 0.0D;
         Arrays.fill(this.Zh, 0.0D);
         if (posNed != null) {
            System.arraycopy(posNed, 0, this.Zh, 0, 3);
            // With posZ exactly 0, a fix less than 3 m horizontally from lastPosNed is replaced by
            // lastPosNed. Only a larger move advances the reference.
            if (posZ == 0.0D) {
               double rh = posNed[0] - this.lastPosNed[0];
               double las = posNed[1] - this.lastPosNed[1];
               double dis = VectorMath.norm(new double[]{rh, las});
               // keep the previous fix while moving less than 3 m horizontally
               if (dis < 3.0D) {
                  System.arraycopy(this.lastPosNed, 0, this.Zh, 0, 3);
               } else {
                  System.arraycopy(posNed, 0, this.lastPosNed, 0, 3);
               }
            } else {
               System.arraycopy(posNed, 0, this.lastPosNed, 0, 3);
            }
         }

         this.Zh[3] = rd_from_bavw;
         // An explicit posZ overrides the posAvw magnitude as measurement 3.
         if (posZ != Double.MAX_VALUE) {
            this.Zh[3] = posZ;
         }

         Matrix2 H = FilterWorkspace.observation;
         MatrixOps.fill(H, 0.0D);
         // Angle-aided measurement is used only when there is no fix and InsAngleEstimator already
         // has best parameters.
         double[] posEuler = posNed == null ? InsAngleEstimator.getBestParams() : null;
         if (posEuler == null) {
            int i;
            for(i = 0; i < 6; ++i) {
               H.set(i, i, 1.0D);
            }

            // Measurements 3-5 are pinned to zero; R later gives them a standard deviation of
            // 0.25.
            if (posZ == 0.0D) {
               this.Zh[5] = 0.0D;
               this.Zh[4] = 0.0D;
               this.Zh[3] = 0.0D;
            } else if (posAvw != null && posAvw[1] > 5.0D && posAvw[2] != 0.0D) {
               double avw = Math.toRadians(posAvw[2]);
               this.Zh[3] = Math.cos(avw) * posAvw[1];
               this.Zh[4] = Math.sin(avw) * posAvw[1];
            }

            System.arraycopy(this.xh, 6, FilterWorkspace.quat, 0, FilterWorkspace.quat.length);
            RotationMath.quaternionToMatrix(FilterWorkspace.rotation, FilterWorkspace.quat);
            this.z = VectorMath.dot(FilterWorkspace.rotation.getData()[2], w);
         } else {
            // R_nb_map is the transpose of the rotation built from the estimator's Euler angles.
            // It is later multiplied with the transposed quaternion rotation to map components 3-5
            // in H.
            Matrix2 R_nb_map = FilterWorkspace.rotationTemp;
            Matrix2 R_nb = FilterWorkspace.rotation;
            RotationMath.eulerToMatrix(R_nb, posEuler);
            MatrixOps.transpose(R_nb_map, R_nb);
            System.arraycopy(this.xh, 6, FilterWorkspace.quat, 0, FilterWorkspace.quat.length);
            RotationMath.quaternionToMatrix(FilterWorkspace.rotation, FilterWorkspace.quat);
            this.z = VectorMath.dot(FilterWorkspace.rotation.getData()[2], w);
            int i;

            for(i = 0; i < 3; ++i) {
               // Rotates the bias-corrected acceleration by the quaternion rotation and removes
               // gravity; pd_err is the first row of the combined rotation applied to this.
               FilterWorkspace.vector[i] = VectorMath.dot(FilterWorkspace.rotation.getData()[i], a) - q[i];
            }

            MatrixOps.transpose(FilterWorkspace.matrixTemp, FilterWorkspace.rotation);
            MatrixOps.multiply(FilterWorkspace.rotation, R_nb_map, FilterWorkspace.matrixTemp);

            for(i = 0; i < 3; ++i) {
               H.set(i, i, 1.0D);
               // H keeps identity position rows, and rows 3-5 take the combined rotation in
               // columns 3-5.
               System.arraycopy(FilterWorkspace.rotation.getData()[i], 0, H.getData()[i + 3], 3, 3);
            }

            this.pd_err = VectorMath.dot(FilterWorkspace.rotation.getData()[0], FilterWorkspace.vector);
            System.arraycopy(this.xh, 3, FilterWorkspace.vector, 0, FilterWorkspace.vector.length);
            // ph_err is the same first row applied to state components 3-5; it is exposed by
            // getLongitudinalError.
            this.ph_err = VectorMath.dot(FilterWorkspace.rotation.getData()[0], FilterWorkspace.vector);
         }

         // Default variances: positionNoise squared for 0-2, 10 squared for 3-5, then 5 squared
         // for component 3. The branches below tighten these for the zero and posAvw cases.
         Matrix2 R = FilterWorkspace.measurementNoise;
         MatrixOps.fill(R, 0.0D);

         int i;
         for(i = 0; i < 3; ++i) {
            R.set(i, i, Math.pow(NavConfig.params.positionNoise, 2.0D));
            R.set(i + 3, i + 3, Math.pow(10.0D, 2.0D));
         }

         R.set(3, 3, Math.pow(5.0D, 2.0D));
         if (posEuler == null) {
            if (posZ == 0.0D) {
               for(i = 0; i < 3; ++i) {
                  R.set(i + 3, i + 3, Math.pow(0.25D, 2.0D));
               }
            } else if (posAvw != null && posAvw[1] > 5.0D && posAvw[2] != 0.0D) {
               for(i = 0; i < 2; ++i) {
                  R.set(i + 3, i + 3, Math.pow(1.0D, 2.0D));
               }
            }
         }

         Arrays.fill(this.fzp, 0);
         if (posNed != null) {
            Arrays.fill(this.fzp, 0, 3, 1);
            // A fix whose third coordinate is exactly 0 contributes only its first two components.
            if (posNed[2] == 0.0D) {
               this.fzp[2] = 0;
            }
         }

         // In the angle-aided branch components 4 and 5 are always measured, and component 3 only
         // with a magnitude above 5 or an explicit posZ.
         if (posEuler != null) {
            if (posAvw != null && posAvw[1] > 5.0D) {
               this.fzp[3] = 1;
            }

            if (posZ != Double.MAX_VALUE) {
               this.fzp[3] = 1;
            }

            this.fzp[5] = 1;
            this.fzp[4] = 1;
         } else if (posZ == 0.0D) {
            this.fzp[5] = 1;
            this.fzp[4] = 1;
            this.fzp[3] = 1;
         } else if (posAvw != null && posAvw[1] > 5.0D && posAvw[2] != 0.0D) {
            this.fzp[4] = 1;
            this.fzp[3] = 1;
         }

         // With no used component (for example no fix, no best parameters, posZ at MAX_VALUE and
         // no posAvw above 5), the update ends after prediction, and stability and likelihood stay
         // unchanged.
         int j = VectorMath.count(this.fzp);
         if (j != 0) {
            // Pooled buffers obtained here are all released before the return below.
            Matrix2 hnew = MatrixPool.getInstance().obtain(j, H.getCols());
            Matrix2 rnew = MatrixPool.getInstance().obtain(j, j);
            double[] ztmp = ArrayPool.getInstance().obtain(j);
            double[] xtmp = ArrayPool.getInstance().obtain(15);
            i = 0;

            // keep only the rows and columns of the used measurement components
            int m;
            // Example: fzp = [1,1,0,1,1,0] gives j = 4, copying H rows 0, 1, 3 and 4 and the
            // matching 4-by-4 block of R.
            for(m = 0; i < this.fzp.length; ++i) {
               if (this.fzp[i] == 1) {
                  System.arraycopy(H.getData()[i], 0, hnew.getData()[m], 0, H.getCols());
                  ztmp[m] = this.Zh[i];
                  int l = 0;

                  for(int k = 0; k < this.fzp.length; ++k) {
                     if (this.fzp[k] == 1) {
                        rnew.set(m, l, R.get(i, k));
                        ++l;
                     }
                  }

                  ++m;
               }
            }

            // The innovation uses only state components 0-5, the only columns H ever fills.
            for(i = 0; i < ztmp.length; ++i) {
               double h = 0.0D;

               for(m = 0; m < 6; ++m) {
                  h += hnew.get(i, m) * this.xh[m];
               }

               ztmp[i] -= h;
            }

            Matrix2 S = MatrixPool.getInstance().obtain(rnew.getRows(), rnew.getCols());
            FilterWorkspace.innovationCovariance(S, this.P, hnew, rnew);
            Matrix2 Sinv = MatrixPool.getInstance().obtain(S.getRows(), S.getCols());
            MatrixOps.invert(Sinv, S);
            // squared Mahalanobis distance of the innovation
            double v = 0.0D;

            for(int ii = 0; ii < ztmp.length; ++ii) {
               double sum = 0.0D;

               for(int jj = 0; jj < ztmp.length; ++jj) {
                  sum += Sinv.get(ii, jj) * ztmp[jj];
               }

               v += ztmp[ii] * sum;
            }

            // Example: a previous value of 0.5 and a new distance of 2 give 0.65, so the
            // confidence exp(-0.325) ≈ 0.72 still exceeds 0.7.
            this.likelihood = v * 0.1D + this.likelihood * 0.9D;
            Matrix2 K = MatrixPool.getInstance().obtain(H.getCols(), j);
            FilterWorkspace.kalmanGain(K, this.P, hnew, rnew);

            for(m = 0; m < K.getRows(); ++m) {
               xtmp[m] = VectorMath.dot(K.getData()[m], ztmp);
            }

            // The first six corrections are added directly. Those from index 6 are folded into the
            // quaternion, and 9-11 and 12-14 go into the accelerometer and gyroscope biases.
            for(i = 0; i < 6; ++i) {
               this.xh[i] += xtmp[i];
            }

            double[] Zp = FilterWorkspace.quat;
            double[] Ztmp = FilterWorkspace.vector;
            System.arraycopy(this.xh, 6, Zp, 0, Zp.length);
            System.arraycopy(xtmp, 6, Ztmp, 0, Ztmp.length);
            FilterWorkspace.correctQuaternion(Zp, Ztmp);
            System.arraycopy(Zp, 0, this.xh, 6, Zp.length);

            for(i = 0; i < 3; ++i) {
               this.biasA[i] += xtmp[i + 9];
               this.biasW[i] += xtmp[i + 12];
            }

            // Persists the biases at most once per 60000 of lt, and only while stable and
            // confident.
            if (this.lt - this.lastSaveTime > 60000L && this.stable && Math.exp(-0.5D * this.likelihood) > 0.7D) {
               NavConfig.params.setStateA(this.biasA);
               NavConfig.params.setStateB(this.biasW);
               this.lastSaveTime = this.lt;
            }

            // Computes P = (I - KH) P in the transition workspace, which was already consumed by
            // the prediction.
            Matrix2 I_KH = FilterWorkspace.transition;
            Matrix2 P_new = FilterWorkspace.covarianceTemp;
            MatrixOps.multiply(I_KH, K, hnew);
            MatrixOps.scale(I_KH, I_KH, -1.0D);

            for(i = 0; i < I_KH.getRows(); ++i) {
               I_KH.set(i, i, I_KH.get(i, i) + 1.0D);
            }

            MatrixOps.multiply(P_new, I_KH, this.P);
            MatrixOps.copy(this.P, P_new);
            // Feeds the estimator components 3-5 multiplied by the transposed quaternion rotation,
            // along with the magnitude. This happens only without angle-aided measurement, with
            // posAvw[0] below 30 and a magnitude above 1.
            if (posEuler == null && posAvw != null && posAvw[0] < 30.0D && posAvw[1] > 1.0D) {
               System.arraycopy(this.xh, 3, FilterWorkspace.vector, 0, FilterWorkspace.vector.length);
               System.arraycopy(this.xh, 6, FilterWorkspace.quat, 0, FilterWorkspace.quat.length);
               RotationMath.quaternionToMatrix(FilterWorkspace.rotationTemp, FilterWorkspace.quat);
               MatrixOps.transpose(FilterWorkspace.rotation, FilterWorkspace.rotationTemp);
               double a0 = VectorMath.dot(FilterWorkspace.rotation.getData()[0], FilterWorkspace.vector);
               double a1 = VectorMath.dot(FilterWorkspace.rotation.getData()[1], FilterWorkspace.vector);
               double a2 = VectorMath.dot(FilterWorkspace.rotation.getData()[2], FilterWorkspace.vector);
               this.boardEstmr.addSample(a0, a1, a2, posAvw[1]);
            }

            // Stability needs both estimator parameters and a confidence above 0.7, meaning
            // likelihood below about 0.713.
            if (!this.stable && InsAngleEstimator.getBestParams() != null) {
               double conf = Math.exp(-0.5D * this.likelihood);
               this.stable = conf > 0.7D;
               if (NavLog.enabled && this.stable) {
                  NavLog.log("GpsAidedIns", "KF Stable!");
               }
            }

            // Stability is dropped only after more than 30000 without a fix and with a confidence
            // below 0.3, meaning likelihood above about 2.41. The estimator restarts as well.
            if (this.stable && this.lt - this.lastGpsTime > 30000L) {
               double conf = Math.exp(-0.5D * this.likelihood);
               if (conf < 0.3D) {
                  this.stable = false;
                  this.boardEstmr.reset2();
                  if (NavLog.enabled) {
                     NavLog.log("GpsAidedIns", "KF NOT Stable!");
                  }
               }
            }

            if (NavLog.enabled) {
               double[][] p = this.P.getData();
               StringBuilder sb = new StringBuilder("p_mat:");

               for(i = 0; i < p.length - 1; ++i) {
                  sb.append(p[i][i]);
                  sb.append(",");
               }

               sb.append(p[p.length - 1][p.length - 1]);
               NavLog.log("GpsAidedIns", "timestamp: " + this.lt + ";x_arr:" + ArrayFormatter.format(this.xh, 8, false) + ";b_arr:" + ArrayFormatter.format(this.biasA, 8, false) + "," + ArrayFormatter.format(this.biasW, 8, false) + ";" + sb + ";gps_missing: " + (double)(this.lt - this.lastGpsTime) / 1000.0D);
            }

            if (NavLog.enabled) {
               NavLog.log("GpsAidedIns", new StringBuilder("filter_out_mode: ").append(this.getFilterOutMode()).toString());
            }

            // Everything obtained from the pools must go back here, since this return is the only
            // exit after obtaining them.
            MatrixPool.getInstance().release(rnew, hnew, K, S, Sinv);
            ArrayPool.getInstance().release(ztmp, xtmp);
            return;
         }
      } else {
         this.accumulateAcc(a);
         if (posAvw != null) {
            // The angle is shifted by 90 degrees before conversion, so a reading of 0 becomes π/2.
            double avw = Math.toRadians((posAvw[2] + 90.0D) % 360.0D);
            this.updateInitAvw(posAvw, avw);
            // Initialization requires a fix, a full accelerometer average, an averaged posAvw[0]
            // below 30 and an averaged magnitude above 5. The current magnitude must be within
            // half of that average, and the current angle within about 25.8 degrees of it (cosine
            // above 0.9).
            if (posNed != null && this.realInitCount >= this.reqInitCount && this.initAvw != null && this.initAvw[0] < 30.0D && this.initAvw[1] > 5.0D && Math.abs(this.initAvw[1] - posAvw[1]) < this.initAvw[1] * 0.5D && Math.cos(this.initAvw[2] - avw) > 0.9D) {
               if (Logger.isEnabled()) {
                  Logger.log("GpsAidedIns", new StringBuilder("initialized avw:").append(this.count).append(",").append(ArrayFormatter.format(this.initAvw, 8, true)).toString());
                  Logger.log("GpsAidedIns", "init mean acc: " + ArrayFormatter.format(this.initAvAcc, 8, true));
                  Logger.log("GpsAidedIns", "init posNed: " + ArrayFormatter.format(posNed, 8, true));
                  Logger.log("GpsAidedIns", "init posAvw: " + ArrayFormatter.format(posAvw, 8, true));
               }

               // Runs after initAvAcc has become a mean. initCovariances must follow, since the
               // filter branch relies on P, Q and Rg being non-null.
               this.setBoardEuler(this.initAvAcc);
               this.initNavigationState(this.initAvAcc, posNed, this.initAvw);
               System.arraycopy(NavConfig.params.stateA, 0, this.biasA, 0, 3);
               System.arraycopy(NavConfig.params.stateB, 0, this.biasW, 0, 3);
               NavLog.log("GpsAidedIns", "initial bias: " + Arrays.toString(this.biasA) + "," + Arrays.toString(this.biasW));
               this.initCovariances();
               this.initialized = true;
            }

         }
      }
   }

   // averages the first reqInitCount accelerometer samples; restarts on an implausible magnitude
   private void accumulateAcc(double[] a) {
      // Stops accumulating once reqInitCount accepted samples exist, so the division below happens
      // exactly once.
      if (a != null && this.realInitCount < this.reqInitCount) {
         if (this.initAvAcc == null) {
            this.initAvAcc = new double[3];
            Arrays.fill(this.initAvAcc, 0.0D);
         }

         double acc = a[0] * a[0] + a[1] * a[1] + a[2] * a[2];
         double m = Math.sqrt(acc);
         // A magnitude more than 100 away from 9.8 discards the whole running sum and restarts the
         // count from zero.
         double sh = Math.abs(m - 9.8D);
         if (sh < 100.0D) {
            VectorMath.add(this.initAvAcc, this.initAvAcc, a);
            ++this.realInitCount;
         } else {
            Arrays.fill(this.initAvAcc, 0.0D);
            this.realInitCount = 0;
         }

         if (this.realInitCount == this.reqInitCount) {
            for(int i = 0; i < this.initAvAcc.length; ++i) {
               this.initAvAcc[i] /= (double)this.reqInitCount;
            }
         }

      }
   }

   // exponential average of the GPS values; the heading is averaged on the unit circle
   private void updateInitAvw(double[] posAvw, double avw) {
      // Example: magnitudes 6 then 10 average to 8. Angles of 350 and 10 degrees average to 0
      // through their sines and cosines rather than to 180.
      if (this.initAvw == null) {
         this.initAvw = new double[posAvw.length];
         this.initAvw[0] = posAvw[0];
         this.initAvw[1] = posAvw[1];
         this.initAvw[2] = avw;
      } else {
         this.initAvw[0] *= 0.5D;
         this.initAvw[0] += posAvw[0] * 0.5D;
         this.initAvw[1] *= 0.5D;
         this.initAvw[1] += posAvw[1] * 0.5D;
         this.initAvw[2] = Math.atan2(0.5D * Math.sin(avw) + 0.5D * Math.sin(this.initAvw[2]), 0.5D * Math.cos(avw) + 0.5D * Math.cos(this.initAvw[2]));
      }

   }

   /**
    * Builds the initial state and quaternion. Here posAvw is the initAvw array passed in by
    * update, so it and this.initAvw refer to the same values.
    */
   private void initNavigationState(double[] a, double[] posNed, double[] posAvw) {
      double[] euler_ins = ArrayPool.getInstance().obtain(3);
      euler_ins[0] = Math.atan2(-a[1], -a[2]);
      euler_ins[1] = Math.atan2(a[0], Math.sqrt(a[1] * a[1] + a[2] * a[2]));
      // The yaw offset depends on which accelerometer axis carries gravity. Java % keeps the sign,
      // so a negative angle can stay negative.
      if (a[0] > 7.0D) {
         euler_ins[2] = (posAvw[2] + 4.71238898038469D) % 6.283185307179586D;
      } else if (a[0] < -7.0D) {
         euler_ins[2] = (posAvw[2] + 1.5707963267948966D) % 6.283185307179586D;
      } else if (a[2] < 0.0D) {
         euler_ins[2] = (posAvw[2] + 3.141592653589793D) % 6.283185307179586D;
      } else {
         euler_ins[2] = posAvw[2];
      }

      Matrix2 M = FilterWorkspace.rotationTemp;
      // The Euler rotation is transposed before conversion, so the quaternion encodes the inverse
      // of the matrix built from euler_ins.
      RotationMath.eulerToMatrix(this.rotMat, euler_ins);
      MatrixOps.transpose(M, this.rotMat);
      MatrixOps.copy(this.rotMat, M);
      double[] q = ArrayPool.getInstance().obtain(4);
      RotationMath.matrixToQuaternion(q, this.rotMat);
      Arrays.fill(this.xh, 0.0D);
      System.arraycopy(posNed, 0, this.xh, 0, posNed.length);
      // Undoes the 90 degree shift: a 0 degree reading with magnitude 10 was stored as π/2, giving
      // xh[3] = 10 and xh[4] ≈ 0, matching the cos/sin form of Zh[3] and Zh[4].
      this.xh[3] = this.initAvw[1] * Math.sin(this.initAvw[2]);
      this.xh[4] = -this.initAvw[1] * Math.cos(this.initAvw[2]);
      this.xh[5] = 0.0D;
      System.arraycopy(q, 0, this.xh, 6, q.length);
      if (Logger.isEnabled()) {
         Logger.log("GpsAidedIns", new StringBuilder("initNavigationState:euler:").append(ArrayFormatter.format(euler_ins, 6, true)).append("\n\trotMat:").append(ArrayFormatter.formatMatrix(this.rotMat.getData(), 6)).append("\n\tquaternion:").append(ArrayFormatter.format(q, 6, true)).append("\n\tmXh:").append(ArrayFormatter.format(this.xh, 6, true)).toString());
      }

      ArrayPool.getInstance().release(euler_ins, q);
   }

   /**
    * Fills diagonal entries i up to but not including j.
    */
   private void setDiagonal(Matrix2 M, int i, int j, double qn) {
      for(int k = i; k < j; ++k) {
         M.set(k, k, qn);
      }

   }
}
