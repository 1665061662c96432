/*
 * Replays a Route as a stream of simulated GPS fixes on its own thread. startProvider flattens the
 * route into RoutePoints, with segment starts and the final point marked as key points, and then
 * starts the thread. run keeps asking pollPathPoint for the next PathPoint. pollPathPoint refills
 * a buffer through buildPathPoints, which walks pairs of route points from mIndex and adds points
 * about metersPerStep apart between them. Each chosen point becomes a GpsFix for the location
 * listener, followed by a one-second sleep and a pause check, until stopProvider clears running or
 * the route runs out.
 */
package com.tencent.map.location;

import com.tencent.map.ama.data.route.Route;
import com.tencent.map.bitmap.GeoUtils;
import com.tencent.map.bitmap.MathUtil;
import com.tencent.map.navi.beacon.GeoPoint;
import com.tencent.map.navi.data.RouteSegment;
import com.tencent.map.navi.support.logutil.TLog;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import shared.navi.navauth.location.GpsStatusListener;
import shared.navi.navauth.location.LocationListener;
import shared.navi.navauth.location.LocationProvider;
import shared.util.text.format.StringUtil;

import java.util.ArrayList;

public class SimulateGpsProvider extends Thread implements LocationProvider {
    /**
     * Static and shared by every instance. Only the initial currentSpeed of instances created
     * later reads it, and setBaseSpeed replaces it together with metersPerStep.
     */
    private static int baseSpeedStep = 15;
    /**
     * Multiplied by metersPerStep, this gives the distance in meters within which interior points
     * on a long straight run still count as key points: 28 * 15 = 420 m by default.
     */
    private static int nearDistanceFactor = 28;
    /**
     * Number of path points since the last key route point after which interior points stop being
     * key points, unless they lie near the next key point.
     */
    private static int maxStraightRun = 35;
    /**
     * Target spacing in meters between interpolated path points.
     */
    private static float metersPerStep = 15 / 1.0f;
    /**
     * Previous point seen by computeDelay, used to measure the turn angle.
     */
    private PathPoint lastPoint;
    public GpsStatusListener listener;
    public LocationListener locationListener;
    /**
     * Candidates consumed during the current pollPathPoint call; reset to 0 at the start of each
     * call.
     */
    private int emitCount;
    private GpsFix lastLocation;
    /**
     * Speed given to the first fix, before any previous location exists; after that it holds the
     * last computed speed.
     */
    private float currentSpeed = baseSpeedStep;
    /**
     * Route index at which buildPathPoints resumes; it ends one past the last index once the tail
     * point is buffered.
     */
    private int mIndex;
    private int minEmitCount = 1;
    private int extraPoints = 0;
    /**
     * Path points waiting to be emitted, taken from the front by pollPathPoint and refilled by
     * buildPathPoints.
     */
    private ArrayList<PathPoint> pathPoints = new ArrayList();
    /**
     * Volatile because stopProvider writes it from another thread while run reads it on every loop
     * pass.
     */
    private volatile boolean running = false;
    /**
     * Guarded by this object's monitor; checkPause waits on that monitor while this is true.
     */
    private boolean paused;
    private boolean stationary = false;
    /**
     * Flattened route filled by buildRoutePoints before the thread starts.
     */
    private ArrayList<RoutePoint> routePoints = new ArrayList();
    /**
     * Path points added since the last key route point; key points reset it, and isNearKeyPoint
     * reads it.
     */
    private int straightRun = 0;
    /**
     * keyPoint makes pollPathPoint always accept the point. anchor is set only for key route
     * points and the final point, and it is what computeDelay tests.
     */
    public class PathPoint {
        public boolean anchor;
        public float bearing;
        public boolean keyPoint;
        public GeoPoint position;
    }

    /**
     * Equality and hash depend only on point, so isKeyPoint is ignored; two null points are equal.
     */
    public class RoutePoint {
        public boolean isKeyPoint;
        public LatLng point;

        @Override
        public boolean equals(Object o) {
            boolean z = true;
            if (this == o) {
                return true;
            }
            if (o == null || RoutePoint.class != o.getClass()) {
                return false;
            }
            RoutePoint that = (RoutePoint) o;
            if (Double.compare(0.0d, 0.0d) != 0) {
                return false;
            }
            if (Double.compare(0.0d, 0.0d) != 0) {
                return false;
            }
            if (this.point != null) {
                if (!this.point.equals(that.point)) {
                    return false;
                }
            } else if (that.point != null) {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            return (((this.point != null ? this.point.hashCode() : 0) * 31) + ((int) (Double.doubleToLongBits(0.0d) ^ (Double.doubleToLongBits(0.0d) >>> 32)))) * 31
                    + ((int) (Double.doubleToLongBits(0.0d) ^ (Double.doubleToLongBits(0.0d) >>> 32)));
        }
    }

    @Override
    public void setLocationListener(LocationListener locationListener) {
        this.locationListener = locationListener;
    }

    @Override
    public void stopProvider() {
        this.running = false;
    }

    /**
     * Only acts while not running and while this thread has never been started. A thread cannot be
     * started twice, so later calls do nothing; a failed start is only logged.
     */
    @Override
    public void startProvider(Route route) {
        if (!this.running && getState() == Thread.State.NEW) {
            // Must happen before running is set to true, because buildRoutePoints does nothing
            // once running.
            buildRoutePoints(route);
            this.running = true;
            // Written under the same lock that checkPause reads it under.
            synchronized (this) {
                this.paused = false;
            }
            try {
                start();
            } catch (IllegalThreadStateException e) {
                this.running = false;
                TLog.d("navisdk", 4, StringUtil.newBuilder("NavSimulateGpsProvider_startProvider").append(e.getLocalizedMessage()).toString());
            }
        }
    }

    @Override
    public void onGpsStatusChanged(int status) {
        if (this.listener != null) {
            this.listener.onGpsStatusChanged(status);
        }
    }

    @Override
    public void run() {
        // Each pass emits at most one fix. A pass whose point is null or has no position emits
        // nothing and goes straight to the next poll.
        while (this.running) {
            PathPoint pathPoin = pollPathPoint();
            // The route is used up once no point came back and the buffer is still empty after the
            // refill; the loop then exits after this pass.
            if (this.pathPoints.isEmpty() && pathPoin == null) {
                this.running = false;
            }
            if (!(pathPoin == null || pathPoin.position == null)) {
                // Keeps lastPoint current for the next turn comparison.
                computeDelay(pathPoin);
                GpsFix fix = new GpsFix();
                fix.setStatus(2);
                float speed = this.currentSpeed;
                // Speed is the distance in meters from the previous fix to this point; with fixes
                // about one second apart, this reads as meters per second.
                if (this.lastLocation != null) {
                    speed = GeoUtils.distanceMeters(new LatLng(this.lastLocation.getLatitude(), this.lastLocation.getLongitude()), new LatLng(pathPoin.position.y, pathPoin.position.x));
                }
                this.currentSpeed = speed;
                fix.setSpeed(speed);
                fix.setBearing(pathPoin.bearing);
                fix.setDirection(pathPoin.bearing);
                // Coordinates are rounded to 6 decimal places; position.y is latitude and
                // position.x is longitude.
                fix.setLatitude(MathUtil.round(pathPoin.position.y, 6));
                fix.setLongitude(MathUtil.round(pathPoin.position.x, 6));
                fix.setTimestamp(System.currentTimeMillis());
                fix.setAccuracy(5.0f);
                fix.setGpsRssi(3);
                fix.setProvider(GpsFix.GPS_PROVIDER);
                fix.setFusionProvider(GpsFix.GPS_PROVIDER);
                fix.setLocationType(2);
                this.lastLocation = fix;
                if (this.locationListener != null) {
                    this.locationListener.onLocationChanged(fix);
                }
                try {
                    // Paces the stream at roughly one fix per second.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    TLog.e("navisdk", 1, "loop", e);
                    // Restores the interrupt flag that catching the exception cleared.
                    Thread.currentThread().interrupt();
                }
                // Runs after each emitted fix, so a pause takes effect only between fixes.
                checkPause();
            }
        }
    }

    @Override
    public void setGpsStatusListener(GpsStatusListener listener) {
        this.listener = listener;
        if (listener != null) {
            // A newly set listener is told status 3 at once, without waiting for a change.
            listener.onGpsStatusChanged(3);
        }
    }

    @Override
    public GpsFix getLastLocation() {
        return this.lastLocation;
    }

    @Override
    public void onLocationChanged(GpsFix location) {
    }

    /**
     * Affects every instance, including a running one, because buildPathPoints reads metersPerStep
     * each time it interpolates. It also resets the two tuning factors to their defaults.
     */
    public static void setBaseSpeed(int speedStep) {
        baseSpeedStep = speedStep;
        metersPerStep = speedStep / 1.0f;
        nearDistanceFactor = 28;
        maxStraightRun = 35;
    }

    private void checkPause() {
        synchronized (this) {
            // Waits on this object's monitor until another thread calls notify or notifyAll on it.
            if (this.paused) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    TLog.e("navisdk", 1, "checkToPauseThread", e);
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    // Anchor points with a moderate turn (2..10 degrees) get a longer interval.
    private long computeDelay(PathPoint point) {
        long interval = 1000;
        // Only anchor points with a previous point are checked. When stationary is set, this also
        // requires that at most twice minEmitCount candidates were consumed.
        if (point.anchor && this.lastPoint != null && (!this.stationary || this.emitCount <= this.minEmitCount * 2)) {
            // The bearing change is folded by % 360. For example, 355 to 3 gives |3 - 355| = 352,
            // which is not a moderate turn.
            float turn = Math.abs((point.bearing - this.lastPoint.bearing) % 360.0f);
            if (turn < 10.0f && turn >= 2.0f) {
                // Half a second per degree, with a floor of one second: a 5 degree turn gives 2500
                // ms, and a 2 degree turn gives 1000 ms.
                interval = (long) Math.max(turn * 1000.0f / 2.0f, 1000);
            }
        }
        this.lastPoint = point;
        return interval;
    }

    private PathPoint pollPathPoint() {
        // Refills first so that there are candidates to choose from.
        buildPathPoints();
        this.emitCount = 0;
        PathPoint point = null;
        while (this.pathPoints.size() > 0 && point == null) {
            PathPoint candidate = this.pathPoints.remove(0);
            if (candidate != null) {
                // A key point is always accepted. Other points are accepted only when not
                // stationary and once emitCount reaches minEmitCount - 1, so with minEmitCount 1
                // the first non-null candidate is taken.
                if (candidate.keyPoint || (!this.stationary && this.emitCount >= this.minEmitCount - 1)) {
                    point = candidate;
                }
                this.emitCount++;
            }
        }
        // Refills again so that run's empty-buffer check shows whether any of the route remains.
        buildPathPoints();
        return point;
    }

    private void buildPathPoints() {
        // Local, so the tail point takes the bearing of the last leg handled in this same call, or
        // 0 if no leg was handled.
        float bearing = 0.0f;
        float[] results = new float[2];
        // The size limit is checked only between legs, so one long leg can push the buffer past 20
        // points.
        while (this.mIndex < this.routePoints.size() - 1 && this.pathPoints.size() < 20) {
            RoutePoint current = this.routePoints.get(this.mIndex);
            RoutePoint next = this.routePoints.get(this.mIndex + 1);
            // A repeated coordinate adds no point. Its key flag passes to the next route point so
            // that it is not lost.
            if (next.point.equals(current.point)) {
                if (current.isKeyPoint && (!next.isKeyPoint)) {
                    next.isKeyPoint = true;
                }
                this.mIndex++;
            } else {
                double y1 = current.point.latitude;
                double x1 = current.point.longitude;
                double y2 = next.point.latitude;
                // results[0] receives the leg length in meters and results[1] its bearing; a
                // negative bearing is raised by 360 until it is non-negative.
                GeoUtils.distanceBetween(y1, x1, y2, next.point.longitude, results);
                float totalDistance = results[0];
                bearing = results[1];
                while (bearing < 0.0f) {
                    bearing += 360.0f;
                }
                PathPoint pathPoint = new PathPoint();
                pathPoint.position = new GeoPoint(x1, y1);
                pathPoint.bearing = bearing;
                pathPoint.anchor = current.isKeyPoint;
                pathPoint.keyPoint = current.isKeyPoint;
                // The start of each leg is always added, with the route point's key flag as both
                // keyPoint and anchor.
                this.pathPoints.add(pathPoint);
                if (current.isKeyPoint) {
                    this.straightRun = 0;
                } else {
                    this.straightRun++;
                }
                // Looked up before mIndex advances, so the end point of this leg can be the key
                // point found.
                RoutePoint nearKey = findNextKeyPoint();
                // Steps are the floor of the leg length over metersPerStep, and points - 1
                // interior points are placed at fractions (i+1)/points of the leg. A 50 m leg
                // gives 3 steps with points at 1/3 and 2/3; a leg under 30 m gets none.
                int points = (int) (totalDistance / metersPerStep);
                if (points > 0) {
                    double latDelta = next.point.latitude - current.point.latitude;
                    double lngDelta = next.point.longitude - current.point.longitude;
                    int i = 0;
                    while (i < points - 1) {
                        PathPoint inter = new PathPoint();
                        // GeoPoint takes longitude first and then latitude, matching how the leg's
                        // start point is built.
                        inter.position = new GeoPoint((((double) (i + 1)) * (lngDelta / ((double) points))) + current.point.longitude, (((double) (i + 1)) * (latDelta / ((double) points))) + current.point.latitude);
                        inter.bearing = bearing;
                        inter.keyPoint = isNearKeyPoint(inter.position, nearKey);
                        inter.anchor = false;
                        // Interior points also lengthen the straight run, so later points on the
                        // same run see a larger count in isNearKeyPoint.
                        this.straightRun++;
                        this.pathPoints.add(inter);
                        i++;
                    }
                }
                this.mIndex++;
            }
        }
        // Reached once every leg is buffered. The final route point is added as key and anchor,
        // and mIndex moves past the end so this happens only once. A route of one point gets only
        // this step.
        if (this.mIndex == this.routePoints.size() - 1) {
            RoutePoint tail = this.routePoints.get(this.mIndex);
            PathPoint pathPoint2 = new PathPoint();
            pathPoint2.position = new GeoPoint(tail.point.longitude, tail.point.latitude);
            pathPoint2.bearing = bearing;
            pathPoint2.keyPoint = true;
            pathPoint2.anchor = true;
            this.pathPoints.add(pathPoint2);
            this.mIndex++;
        }
    }

    // Short straight runs always emit; longer ones only close to the next key point.
    private boolean isNearKeyPoint(GeoPoint position, RoutePoint nearKey) {
        if (this.straightRun <= maxStraightRun) {
            return true;
        }
        float[] mDistance = {0.0f, 0.0f, 0.0f};
        // Without a later key route point, no interior point of a long run counts as key.
        if (nearKey == null || !nearKey.isKeyPoint) {
            return false;
        }
        GeoUtils.distanceBetween(nearKey.point.latitude, nearKey.point.longitude, position.y, position.x, mDistance);
        // By default, within 28 * 15 = 420 m of the next key point.
        if (mDistance[0] <= nearDistanceFactor * metersPerStep) {
            return true;
        }
        return false;
    }

    private RoutePoint findNextKeyPoint() {
        // Starts after mIndex, so the start point of the current leg is never returned; returns
        // null when no later key point exists.
        for (int i = this.mIndex + 1; i < this.routePoints.size(); i++) {
            RoutePoint rn = this.routePoints.get(i);
            if (rn.isKeyPoint) {
                return rn;
            }
        }
        return null;
    }

    private void buildRoutePoints(Route route) {
        // Acts only before the provider starts and only for a route with both segments and points;
        // otherwise routePoints is left unchanged.
        if (!this.running && route != null && route.segments != null && route.segments.size() != 0 && route.points != null && route.points.size() != 0) {
            ArrayList<RouteSegment> segments = route.segments;
            ArrayList<LatLng> points = route.points;
            int start = 0;
            RoutePoint rn;
            for (int j = 0; j < segments.size(); j++) {
                RouteSegment segment = segments.get(j);
                if (segment != null) {
                    // A segment whose start index lies outside points, or below a point already
                    // added, is skipped. Segments therefore count only in increasing start order.
                    int index = segment.getStartNum();
                    if (index >= 0 && index < points.size()) {
                        if (start <= index) {
                            // Fills in non-key points up to the segment start, then adds the start
                            // itself as key. For example, 10 points with segments starting at 0
                            // and 4 give key points 0 and 4, with 1 to 3 non-key.
                            while (start < index) {
                                rn = new RoutePoint();
                                rn.point = points.get(start);
                                rn.isKeyPoint = false;
                                this.routePoints.add(rn);
                                start++;
                            }
                            rn = new RoutePoint();
                            rn.point = points.get(start);
                            rn.isKeyPoint = true;
                            this.routePoints.add(rn);
                            start++;
                        }
                    }
                }
            }
            // The remaining points are added as non-key, except the final one, which is key; in
            // the example, 5 to 8 are non-key and 9 is key. If the last segment started at the
            // final point, nothing is left to add.
            if (start < points.size()) {
                while (start < points.size() - 1) {
                    rn = new RoutePoint();
                    rn.point = points.get(start);
                    rn.isKeyPoint = false;
                    this.routePoints.add(rn);
                    start++;
                }
                rn = new RoutePoint();
                rn.point = points.get(start);
                rn.isKeyPoint = true;
                this.routePoints.add(rn);
            }
            if (this.extraPoints > 0 && route.points.size() > 2) {
                LatLng end = route.points.get(route.points.size() - 1);
                LatLng prev = route.points.get(route.points.size() - 2);
                double latDelta = end.latitude - prev.latitude;
                double lngDelta = end.longitude - prev.longitude;
                for (int k = 1; k <= this.extraPoints; k++) {
                    rn = new RoutePoint();
                    rn.point = new LatLng(end.latitude + (((double) k) * latDelta), end.longitude + (((double) k) * lngDelta));
                    rn.isKeyPoint = true;
                    this.routePoints.add(rn);
                }
            }
        }
    }
}
