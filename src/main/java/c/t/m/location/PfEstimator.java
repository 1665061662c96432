/*
 * Tracks an indoor position with a 250-particle filter on a walkable grid, driven by
 * pedestrian-step input and network fixes. update initializes on the first input with a building,
 * floor and accuracy of 10: it sets up a floor filter, loads the map layout and scatters particles
 * around the fix. Later calls update the floor filter and reload the layout when the floor
 * changes. They then run updateParticles, which moves particles along the step, zeroes those whose
 * path crosses unwalkable cells, and reweights by direction agreement and distance to the fix. It
 * then resamples and recomputes the mean that getStateMean, getStateCov and getHeading expose.
 */
package c.t.m.location;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;
import java.util.Random;

public class PfEstimator {
    /**
     * Resolved once when the class loads; map layouts and floor data are both read from this
     * directory.
     */
    private static final File dataDir = AppContext.get().getExternalFilesDir("data");

    // particles parameters
    private int stateDim;
    private int particleCount;
    /**
     * Each row is one particle: x, y, a multiplier on the step length drawn near 0.7, and a
     * heading angle in radians.
     */
    private double[][] particles;
    /**
     * Snapshot filled by resample so particles can be overwritten while it is drawn from.
     */
    private double[][] prevParticles;
    private double[] weights;
    private double stdX;
    private double stdY;
    private double lastX;
    private double lastY;

    private MapLayout mapLayout;

    private boolean initialized = false;
    private Matrix3 stateMean;
    private Matrix3 stateCov;
    private Random random = new Random();
    /**
     * Motion noise grows with its square root and the direction-weight exponent grows with it
     * linearly; a scatter sets it to 10 and each accepted fix moves it halfway toward 1.
     */
    private double noiseScale;
    private double heading;

    private String floorName;
    private FloorFilter floorFilter;

    public PfEstimator() {
        reset();
    }

    /**
     * Rows 1 and 3 of the mean are forced to 0. The heading is the circular mean, atan2 of the
     * summed sines over the summed cosines, which avoids the wrap at ±π. The covariance diagonal
     * takes stdX and stdY from the last resample, with 1 on the other two entries.
     */
    private void computeMean() {
        double sumXMean = 0;
        double sumYMean = 0;
        double sumCos = 0;
        double sumSin = 0;
        for (int i = 0; i < particleCount; i++) {
            sumXMean += particles[i][0];
            sumYMean += particles[i][1];
            sumCos += Math.sin(particles[i][3]);
            sumSin += Math.cos(particles[i][3]);
        }
        stateMean.set(0, 0, sumXMean / particleCount);
        stateMean.set(1, 0, 0);
        stateMean.set(2, 0, sumYMean / particleCount);
        stateMean.set(3, 0, 0);
        heading = Math.atan2(sumCos, sumSin);
        stateCov.set(0, 0, stdX);
        stateCov.set(1, 1, 1);
        stateCov.set(2, 2, stdY);
        stateCov.set(3, 3, 1);
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void reset() {
        initialized = false;

        mapLayout = null;

        stateDim = 0;
        particleCount = 0;
        particles = null;
        prevParticles = null;
        weights = null;

        stateMean = null;
        stateCov = null;
        stdX = stdY = 0;
        lastX = lastY = 0;
        noiseScale = 1;
        heading = Double.NaN;

        floorName = null;
        floorFilter = null;
    }

    public Matrix3 getStateMean() {
        return stateMean;
    }

    public Matrix3 getStateCov() {
        return stateCov;
    }

    /**
     * get the heading of pdr
     */
    public double getHeading() {
        // atan2 gives a value in (-π, π], so after the π/2 shift only negatives need wrapping and
        // the result lies in [0, 2π); for example -π becomes 3π/2. NaN passes through until
        // computeMean has run.
        double tmpHeading = heading + Math.PI / 2;
        if (tmpHeading < 0) {
            tmpHeading += 2 * Math.PI;
        }
        return tmpHeading;
    }

    public String getFloorName() {
        return floorFilter != null && floorFilter.getFloor() != null ? floorFilter.getFloor().getName() : null;
    }

    /**
     * Rejection sampling: candidates are drawn with a Gaussian spread of 5 around the position and
     * kept only when they fall in an in-bounds walkable cell of size 0.2. Accepted particles get a
     * uniform heading in [-π, π), a step multiplier in [0.2, 1.2) and weight 1. If sampling takes
     * over 300 ms, it throws; only initParticleFilter catches this, so a throw from
     * updateParticles leaves update.
     */
    private void scatterParticles(double posX, double posY)throws IllegalStateException{
        long startMills = System.currentTimeMillis();
        int initParticlesCount = 0;
        while (initParticlesCount < particleCount) {
            double x = posX + random.nextGaussian() * 5;
            double y = posY + random.nextGaussian() * 5;
            int gridX = (int) Math.floor((x - MapOrigin.get()[0]) / 0.2);
            int gridY = (int) Math.floor((y - MapOrigin.get()[1]) / 0.2);
            if (gridX >= 0 && gridY >= 0 && gridX < mapLayout.getSize()[0] && gridY < mapLayout.getSize()[1] && mapLayout.getWalkable()[gridX][gridY]) {
                particles[initParticlesCount][0] = x;
                particles[initParticlesCount][1] = y;
                particles[initParticlesCount][2] = 0.7 + (random.nextDouble() - 0.5) * 1;
                particles[initParticlesCount][3] = (random.nextDouble() - 0.5) * 2 * Math.PI;
                weights[initParticlesCount] = 1;
                initParticlesCount++;
            }
            if ((System.currentTimeMillis() - startMills) > 300) {
                throw new IllegalStateException("timeout! init failed!");
            }
        }
        noiseScale = 10;
        Logger.debug("#GRIND#DtPfEstimator", "particle filter soft reset!");
    }

    private boolean isValidInput(FusionDataInfo fusionDataInfo) {
        // A fix counts only with a building, a floor and an accuracy of exactly 10.
        return fusionDataInfo != null && fusionDataInfo.getBuilding() != null && fusionDataInfo.getFloor() != null && fusionDataInfo.getAccuracy() == 10 ;
    }

    /**
     * A null result clears mapLayout, but an exception leaves the previous layout in place.
     */
    private void loadMap(FusionDataInfo fusionDataInfo) {
        try {
            mapLayout = IndoorDataDownloader.getInstance().loadMapLayout(dataDir, fusionDataInfo.getBuilding(), fusionDataInfo.getFloor());
            if (mapLayout == null) {
                Logger.info("DTPF", "no data," + fusionDataInfo.getBuilding() + "," + fusionDataInfo.getFloor());
            } else {
                double[] orig = MapOrigin.get();
                Logger.info("PDR", String.format(Locale.ENGLISH, "lloShift,%.3f,%.3f", orig[0], orig[1]));
            }
            if (Logger.isDebug()) {
                Logger.debug("#GRIND#DtPfEstimator", "Finished loading map data, " + (mapLayout == null ? "failed" : "succeed"));
            }
        } catch (Exception e) {
            Logger.error("#GRIND#DtPfEstimator", "loading map data failed", e);
            Logger.info("DTPF", "ld map," + ExceptionFormatter.format(e));
        }
    }

    /**
     * stateDim must be set before the arrays are sized and scatterParticles runs, since the
     * particle rows depend on it. A scatter timeout aborts before initialized is set, so the next
     * valid update retries the whole initialization.
     */
    public void initParticles(int particleSize, double initX, double initY, double initHeading, double initPrecision, MapLayout mapLayout) throws IllegalStateException {
        this.stateDim = 4;
        this.particleCount = particleSize;
        this.mapLayout = mapLayout;
        particles = new double[particleSize][stateDim];
        weights = new double[particleSize];
        int initGridX = (int) Math.floor((initX - MapOrigin.get()[0]) / 0.2);
        int initGridY = (int) Math.floor((initY - MapOrigin.get()[1]) / 0.2);
        if (Logger.isDebug()) {
            Logger.debug("#GRIND#DtPfEstimator", "timetick! " + System.currentTimeMillis() + "Init XY and grid:" + initX + "," + initY + "," + initGridX + "," + initGridY);
        }
        scatterParticles(initX,initY);

        if (Logger.isDebug()) {
            Logger.debug("#GRIND#DtPfEstimator", "timetick! " + System.currentTimeMillis() + " init DtPf init after while");
        }
        stateMean = new Matrix3(new double[][]{{initX}, {0}, {initY}, {0}});
        stateCov = Matrix3.diagonal(new double[]{10, 1, 10, 1});
        heading = Double.NaN;
        if (Logger.isDebug()) {
            Logger.debug("#GRIND#DtPfEstimator", "PF has X" + stateMean.toPaddedString(2, 2));
        }
        lastX = initX;
        lastY = initY;
        prevParticles = new double[particleCount][stateDim];
        initialized = true;
        stdX = 5;
        stdY = 5;
        if (Logger.isDebug()) {
            Logger.debug("#GRIND#DtPfEstimator", "indoor pf estimator initialized：" + initX + ", " + initY);
        }
    }

    /**
     * Always predicts from pdr. It weights against a fix only when one with accuracy 10 is given;
     * without a fix, it still resamples when the step is nonzero and a map exists. noiseBoost is
     * raised only on a floor switch and resets noiseScale to 10 before the step.
     */
    private double updateParticles(double[] pdr, FusionDataInfo nlpDataInfo, boolean noiseBoost) {
        if (nlpDataInfo != null) {
            if (Logger.isDebug()) {
                Logger.debug("#GRIND#DtPfEstimator", "nlpDataInfo for PF: " + nlpDataInfo.toString());
            }
            if (nlpDataInfo.getAccuracy() != 10) {
                Logger.debug("#GRIND#DtPfEstimator", "nlpDataInfo discarded since accuracy is not 10");

            }
            if (noiseBoost) {
                noiseScale = 10;
            }
        }
        //predict
        double headingAng = Math.atan2(pdr[0], -pdr[1]) - Math.PI / 2;
        headingAng = Math.atan2(Math.sin(headingAng), Math.cos(headingAng));
        // pdr[2] is the normalized turn for this step, pdr[3] is passed on as the step length, and
        // pdr[0]/pdr[1] give the reference direction used for the similarity weighting.
        double stepCountNormal = CoordUtil.normalizeAngle(pdr[2]);
        double azi = pdr[3];
        double pdr_dis = pdr[7];
        propagateParticles(azi, headingAng, stepCountNormal, mapLayout != null,true, pdr[0], pdr[1]);
        //update
        if (nlpDataInfo != null && nlpDataInfo.getAccuracy() == 10) {
            lastX = nlpDataInfo.getFlatX();
            lastY = nlpDataInfo.getFlatY();
            double x = nlpDataInfo.getFlatX();
            double y = nlpDataInfo.getFlatY();
            double precisionDouble = nlpDataInfo.getAccuracy();
            // Example: starting from 10, successive fixes give 5.5, 3.25, 2.125, approaching 1.
            noiseScale = 0.5 * noiseScale + 0.5;

            if (updateWeights(x, y, precisionDouble)) {
                resample( 1);
            } else {
                scatterParticles(lastX, lastY);
            }
        } else if (azi != 0 && mapLayout != null) {
            resample(0);
        }
        // With a zero step, mean, heading and covariance keep their previous values.
        if (azi != 0) {
            computeMean();
        }

        return 1;
    }

    /**
     * Each particle moves by its own multiplier times stepLength along its heading, plus noise.
     * Its weight is zeroed if the grid path is blocked, then multiplied by how well its
     * displacement agrees with (pdr_sx, pdr_sy).
     */
    private void propagateParticles(double stepLength, double headingRadians, double stepCountNormal, boolean collisionDection, boolean useHeading, double pdr_sx, double pdr_sy) {
        boolean movable = false;
        double dxdHeading;
        double dydHeading;
        for (int i = 0; i < particleCount; i++) {
            double oldX = particles[i][0];
            double oldY = particles[i][1];
            // A zero turn is a straight move: with multiplier 0.7, length 1 and heading 0, the
            // particle moves by (0.7, 0). Otherwise it follows an arc through angle
            // stepCountNormal, using the sine and cosine differences of the start and end
            // headings.
            if (stepCountNormal == 0) {
                dxdHeading = particles[i][2] * stepLength * Math.cos(particles[i][3]);
                dydHeading = stepLength * particles[i][2] * Math.sin(particles[i][3]);
            } else {
                dxdHeading = particles[i][2] * stepLength / stepCountNormal;
                dxdHeading *= (Math.sin(particles[i][3] + stepCountNormal) - Math.sin(particles[i][3]));
                dydHeading = -stepLength * particles[i][2] / stepCountNormal;
                dydHeading *= (Math.cos(particles[i][3] + stepCountNormal) - Math.cos(particles[i][3]));
            }
            particles[i][0] += (random.nextGaussian() * 0.2) * Math.sqrt(noiseScale) * stepLength + dxdHeading;
            particles[i][1] += (random.nextGaussian() * 0.2) * Math.sqrt(noiseScale) * stepLength + dydHeading;
            // The multiplier is redrawn around 0.7 each step rather than carried over, with a
            // spread that widens with noiseScale.
            particles[i][2] = 0.7 + (random.nextDouble() - 0.5) * 0.2 * Math.sqrt(noiseScale);
            particles[i][3] += stepCountNormal + (random.nextGaussian() * 0.2) * Math.sqrt(noiseScale);
            if (collisionDection) {
                int ix = (int) Math.floor((oldX - MapOrigin.get()[0]) / 0.2);
                int iy = (int) Math.floor((oldY - MapOrigin.get()[1]) / 0.2);
                int ix2 = (int) Math.floor((particles[i][0] - MapOrigin.get()[0]) / 0.2);
                int iy2 = (int) Math.floor((particles[i][1] - MapOrigin.get()[1]) / 0.2);
                if (isPathBlocked(ix, iy, ix2, iy2)) {
                    weights[i] *= 0;
                }
                movable = movable || weights[i] != 0;
            }
            if (stepLength == 0 || !useHeading) {
                continue;
            }
            // Maps the cosine of the angle between the two vectors onto [0, 1]. With noiseScale
            // 10, the exponent is 2: a particle moving at 90° to the step keeps (0.5)² = 0.25 of
            // its weight, and one moving opposite drops to 0.
            double similarity = ((dxdHeading * pdr_sx + dydHeading * pdr_sy) / CoordUtil.norm(new double[]{pdr_sx, pdr_sy}) / CoordUtil.norm(new double[]{dxdHeading, dydHeading}) + 1) / 2;
            weights[i] *= Math.pow(similarity, noiseScale * 0.2);
        }
        // If every particle hit a wall, the cloud is rebuilt around the last accepted fix instead
        // of keeping all-zero weights.
        if (!movable && collisionDection) {
            scatterParticles(lastX,lastY);
        }
    }


    /**
     * Blocked if either cell is off the grid or the target cell is not walkable. It then samples
     * steps-1 points along the line from the first cell's centre. For example, from (0,0) to (3,1)
     * steps is 3 and it checks cells (1,0) and (2,1). When both cells are the same, the loop does
     * not run.
     */
    private boolean isPathBlocked(int ix1, int iy1, int ix2, int iy2) {
        if (ix1 < 0 || iy1 < 0 || ix2 < 0 || iy2 < 0 || ix1 > mapLayout.getSize()[0] - 1 || iy1 > mapLayout.getSize()[1] - 1 || ix2 > mapLayout.getSize()[0] - 1 || iy2 > mapLayout.getSize()[1] - 1) {
            return true;
        } else {
            if (!mapLayout.getWalkable()[ix2][iy2])  //not walkable
                return true;
            int gridDx = (ix2 - ix1);
            int gridDy = (iy2 - iy1);
            double steps = Math.max(Math.abs(gridDx), Math.abs(gridDy));
            double stepX = mapLayout.getGridSize() * gridDx / steps;
            double stepY = mapLayout.getGridSize() * gridDy / steps;
            // walk along the line between both cell centres
            for (int offset = 1; offset < steps; offset++) {
                double posX = offset * stepX + mapLayout.getGridSize() * (ix1 + 0.5);
                double posY = offset * stepY + mapLayout.getGridSize() * (iy1 + 0.5);
                int x = (int) Math.floor(posX / mapLayout.getGridSize());
                int y = (int) Math.floor(posY / mapLayout.getGridSize());
                if (!mapLayout.getWalkable()[x][y])
                    return true;
            }
        }
        return false;
    }

    /**
     * Example: precision 10, noiseScale 1 and distance 10 multiply the weight by exp(-10/10/10)/10
     * ≈ 0.0905. A larger noiseScale makes the distance term fall off faster.
     */
    private boolean updateWeights(double x, double y, double precisionDouble) {
        boolean hasMoved = true;
        double mindist = Double.POSITIVE_INFINITY;
        for (int i = 0; i < particleCount; i++) {
            double dist = CoordUtil.length(new double[]{x - particles[i][0], y - particles[i][1]});
            weights[i] *= Math.exp(-dist / precisionDouble / (10 / noiseScale)) / precisionDouble;
            if (dist < mindist) {
                mindist = dist;
            }
        }
        return hasMoved;
    }

    /**
     * Systematic resampling: one random offset u in [0,1) places N evenly spaced pointers (i+u)/N
     * on the cumulative normalized weights. Each pointer copies the particle whose cumulative
     * range it falls in, so heavy particles are copied several times. The cost is up to N² steps,
     * 62,500 for 250 particles.
     */
    private void resample( int startIdx) {   //wheel method
        for (int i = 0; i < particleCount; i++) {
            // Copying first matters because particles are overwritten in place below while
            // selections read from the old set.
            System.arraycopy(particles[i], 0, prevParticles[i], 0, 4);
        }
        double weightsSumValue = CoordUtil.sum(weights);
        for (int i = 0; i < particleCount; i++) {
            weights[i] /= weightsSumValue;
        }
        double sumVx = 0;
        double sumVy = 0;
        double sumstdVx = 0;
        double sumstdVy = 0;
        double startOffset = random.nextDouble();
        for (int i = 0; i < particleCount; i++) {
            double start = (i + startOffset) / particleCount;
            double cumulative = 0;
            for (int j = 0; j < particleCount; j++) {
                cumulative += weights[j];
                // If rounding keeps the cumulative sum at or below a pointer, that slot keeps its
                // current particle.
                if (cumulative > start) { // get index
                    System.arraycopy(prevParticles[j], 0, particles[i], 0, 4);
                    sumVx += particles[i][0];
                    sumVy += particles[i][1];
                    sumstdVx += particles[i][0] * particles[i][0];
                    sumstdVy += particles[i][1] * particles[i][1];
                    break;
                }
            }
        }
        Arrays.fill(weights, 1);
        // Population standard deviation of the drawn positions, computed as the square root of
        // mean(x²) minus mean(x)².
        stdX = Math.sqrt(sumstdVx / particleCount - sumVx * sumVx / particleCount / particleCount);
        stdY = Math.sqrt(sumstdVy / particleCount - sumVy * sumVy / particleCount / particleCount);
        if (Logger.isDebug()) {
            Logger.debug("#GRIND#DtPfEstimator", "stdPx and stdPy: " + stdX + "," + stdY);
        }
        Arrays.fill(weights, 1);
    }

    /**
     * Until initialized, only a valid input does anything, and a missing map leaves it
     * uninitialized so the next valid input retries. Afterwards, an invalid input still runs the
     * motion step but with no fix, no map reload and no noise boost.
     */
    public void update(double[] pdr, FusionDataInfo fusionDataInfo, long tt) {
        FusionDataInfo fusionDataInfoNew = fusionDataInfo;
        if (!isInitialized()) {
            if (!isValidInput(fusionDataInfo)) {
                return;
            }
            if (Logger.isDebug()) {
                Logger.debug("#GRIND#DtPfEstimator", "building_floor: " + fusionDataInfo.getBuilding() + "_" + fusionDataInfo.getFloor());
            }
            // init floor filter first
            boolean initFloorFilterSuccess = initFloorFilter(fusionDataInfo, tt);
            Logger.info("FLR", "init=" + initFloorFilterSuccess);
            // Uses the floor filter's floor only when its init succeeded; otherwise it uses the
            // reported floor. This value is what later calls compare against to detect a floor
            // change.
            floorName = (initFloorFilterSuccess && floorFilter != null) ? floorFilter.getFloor().getName() : fusionDataInfo.getFloor();
            // init particle filter
            initParticleFilter(fusionDataInfo);
        } else {
            FusionDataInfo nlpDataInfo = fusionDataInfo;
            boolean collisionChange = true;
            if (!isValidInput(fusionDataInfoNew)) {
                collisionChange = false;
                nlpDataInfo = null;
            } else {
                String curFloor = fusionDataInfoNew.getFloor();
                // do floor filter update
                try {
                    if (floorFilter != null && floorFilter.isReady()) {
                        FloorMapData floorMapData = IndoorDataDownloader.getInstance().loadFloorMap(dataDir, fusionDataInfoNew.getBuilding());
                        if (floorMapData != null) {
                            // A floor missing from the height table unboxes null and throws, which
                            // the catch turns into using the reported floor.
                            double z = (Double) floorMapData.getFloorHeights().get(fusionDataInfoNew.getFloor());
                            floorFilter.update(z, FilterConfig.getValue(), tt, true);
                            curFloor = floorFilter.getFloor().getName();
                        }
                    }
                } catch (Exception e) {
                    Logger.info("DTPF", "fl fltr," + ExceptionFormatter.format(e));
                    curFloor = fusionDataInfoNew.getFloor();
                }
                // reload the map layout when the floor changed
                if (curFloor.equals(fusionDataInfoNew.getFloor())) {
                    // same floor
                    if (!curFloor.equals(floorName)) {
                        // The filter agrees with the report on a new floor, so the layout is
                        // reloaded and the update gets a noise boost.
                        floorName = curFloor;
                        loadMap(fusionDataInfoNew);
                        Logger.debug("#GRIND#DtPfEstimator", "replaced barricades");
                    } else {
                        collisionChange = false;
                    }
                } else {
                    // When the floor filter disagrees with the reported floor, the fix is dropped
                    // and only the motion step runs.
                    collisionChange = false;
                    nlpDataInfo = null;
                }
            }
            updateParticles(pdr, nlpDataInfo, collisionChange);
        }
    }

    /**
     * Returns false when floor data is missing or any step throws. floorFilter can be non-null
     * even then, if the failure came after it was constructed.
     */
    private boolean initFloorFilter(FusionDataInfo fusionDataInfo, long tt) {
        FloorMapData floorMapData = null;
        try {
            floorMapData = IndoorDataDownloader.getInstance().loadFloorMap(dataDir, fusionDataInfo.getBuilding());
        } catch (Exception e) {
            Logger.error("#GRIND#DtPfEstimator", "load FLG failed!", e);
            Logger.info("FLR", "load FLG," + ExceptionFormatter.format(e));
        }
        if (floorMapData != null) {
            try {
                floorFilter = new FloorFilter();
                Logger.info("FLR", String.format(Locale.ENGLISH, "flr init,%.3f,%s", FilterConfig.getValue(), fusionDataInfo.getFloor()));
                return floorFilter.init(floorMapData, fusionDataInfo.getFloor(), FilterConfig.getValue(), tt);
            } catch (Exception e) {
                Logger.error("#GRIND#DtPfEstimator", "init floor filter failed!", e);
                Logger.info("FLR", "init FLF," + ExceptionFormatter.format(e));
                return false;
            }
        }
        Logger.info("FLR", "no fl data," + fusionDataInfo.getBuilding() + "," + fusionDataInfo.getFloor());
        return false;
    }

    private void initParticleFilter(FusionDataInfo fusionDataInfo) {
        loadMap(fusionDataInfo);
        if (mapLayout == null) {
            Logger.debug("#GRIND#DtPfEstimator", "No map layout data");
            return;
        }
        try {
            if (Logger.isDebug()) {
                Logger.debug("#GRIND#DtPfEstimator", "timetick! " + System.currentTimeMillis() + " init DtPf init");
            }
            // 250 particles are scattered around the fix. The heading and precision arguments do
            // not affect the scatter, which always uses a spread of 5 and random headings.
            initParticles(250, fusionDataInfo.getFlatX(), fusionDataInfo.getFlatY(), 0, 10, mapLayout);
            if (Logger.isDebug()) {
                Logger.debug("#GRIND#DtPfEstimator", "timetick! " + System.currentTimeMillis() + " init DtPf init finished");
            }
        } catch (Exception e) {
            Logger.error("#GRIND#DtPfEstimator", "init DtPf failed", e);
            Logger.info("DTPF", "init," + ExceptionFormatter.format(e));
        }
    }
}
