/*
 * Models a route as a chain of straight segments in local planar coordinates, each resampled into
 * evenly spaced points. buildSegments builds the chain; a position is then a segment index plus a
 * point index, which the forward and backward walks shift by a point count, the distance methods
 * measure in points or length, and findNearest snaps a planar point onto. pointAt returns one
 * shared scratch object and buildSegments reuses one static buffer, so read results before the
 * next call.
 */
package c.t.m.location;

import java.util.ArrayList;

public class PathUtils {
    private static double[] scratchXY = new double[2];
    private static GeoPoint2 scratchBz = new GeoPoint2();

    public static GeoPoint2 getScratchBz() {
        return scratchBz;
    }

    /**
     * Walks forward distance sample points. With point counts [5,5,5], from (0,2) and distance 4:
     * segment 0 leaves cur at 2 and segment 1 drives it to -3, so dx becomes 5-3-1=1 and the
     * result is (1,1) with 4 moved. With counts [5,5], from (0,2) and distance 10, cur is still 3
     * after the last segment, giving (1,4) with only 7 moved.
     */
    public static MovedPosition forwardPosition(final ArrayList<RouteSegment2> segments, SegmentPosition fromPos, int distance) {
        int segment = fromPos.getSegmentIndex();
        int cur = distance;

        int dx;
        for (dx = 0; segment < segments.size() - 1; ++segment) {
            dx = segments.get(segment).getPointCount();
            // On the starting segment only the points after pointIndex count; later segments count
            // in full.
            cur -= segment == fromPos.getSegmentIndex() ? dx - fromPos.getPointIndex() - 1 : dx;
            if (cur <= 0) {
                break;
            }
        }

        // 走到最后一段时，同样扣除该段的点数
        if (segment == segments.size() - 1) {
            dx = segments.get(segment).getPointCount();
            cur -= segment == fromPos.getSegmentIndex() ? dx - fromPos.getPointIndex() - 1 : dx;
        }

        // A negative cur is the overshoot into this segment, so adding it leaves the number of
        // points used there.
        if (cur <= 0) {
            dx += cur;
        }

        // 散点位置索引，是以 0 起点计算的，所以要减掉 1
        dx -= 1;
        int matched = cur >= 0 ? distance - cur : distance;

        return new MovedPosition(segment, dx, matched);
    }

    /**
     * 从指定位置向起点方向回退指定的点数
     *
     * @param segments
     * @param fromPos
     * @param distance
     * @return
     */
    public static MovedPosition backwardPosition(final ArrayList<RouteSegment2> segments, SegmentPosition fromPos, int distance) {
        // 和前者正好相反，起点为总步数的负值，每经过一个段就往前推进。
        int step = distance;
        // 向前逐段回退
        int segment = fromPos.getSegmentIndex();
        // dx starts at minus the step count and gains the points each segment offers going back,
        // until it is no longer negative. With counts [5,5,5], from (2,1) and distance 4: -4+1=-3
        // on segment 2 and -3+5=2 on segment 1, giving (1,2) with 4 moved. From (1,1) with
        // distance 10, segment 0 leaves dx at -4, so the result is (0,0) with 6 moved.
        int dx = -step;
        for (; segment > 0; segment--) {
            // 当到达位置所在段，就要计入指定的位置索引
            dx += segment == fromPos.getSegmentIndex() ? fromPos.getPointIndex() : segments.get(segment).getPointCount();
            if (dx >= 0) {
                break;
            }
        }
        // 回退到第 0 段仍未满足时，计入第 0 段
        if (segment == 0 && dx <= 0) {
            dx += segment == fromPos.getSegmentIndex() ? fromPos.getPointIndex() : segments.get(segment).getPointCount();
        }


        int remain = dx < 0 ? 0 : dx;

        // dx 小于 0 时表示已退到起点，只匹配了 step + dx 个点
        int matched = dx < 0 ? step + dx : step;

        return new MovedPosition(segment, remain, matched);
    }

    /**
     * Counts sample points between two positions in either order by passing the one on the lower
     * segment first.
     */
    public static int indexDistance(ArrayList<RouteSegment2> segments, int carSegment, int carPos, int uiSegment, int uiPos) {
        if (carSegment > uiSegment) {
            return indexSpan(segments, uiSegment, uiPos, carSegment, carPos);
        }
        return indexSpan(segments, carSegment, carPos, uiSegment, uiPos);
    }

    /**
     * Negative indices are treated as 0. With counts [5,5,5], going from (0,3) to (2,1) gives
     * (5-3)+5+1=8.
     */
    private static int indexSpan(ArrayList<RouteSegment2> segments, int stIdx, int stPointIdx, int edIdx, int edPointIdx) {
        stIdx = Math.max(stIdx, 0);
        stPointIdx = Math.max(stPointIdx, 0);
        edIdx = Math.max(edIdx, 0);
        edPointIdx = Math.max(edPointIdx, 0);

        // 车头在同一段上
        if (stIdx == edIdx) {
            return Math.abs(edPointIdx - stPointIdx);
        }

        // 车头和UI顶点，跨段的情况
        int distance = segments.get(stIdx).getPointCount() - stPointIdx;

        for (int i = stIdx + 1; i < edIdx; i++) {
            distance += segments.get(i).getPointCount();
        }
        distance += edPointIdx;
        return distance;
    }

    /**
     * Same walk as indexSpan, but in length: the start segment's remaining points times its
     * spacing, plus the full lengths held in the Z of each middle segment's start, plus the end
     * index times the end segment's spacing. A 3-point segment of spacing 8 followed by spacing 10
     * gives 2*8+2*10=36 from (0,1) to (1,2).
     */
    private static double pathLength(ArrayList<RouteSegment2> segments, int stIdx, int stPointIdx, int edIdx, int edPointIdx) {
        stIdx = Math.max(stIdx, 0);
        stPointIdx = Math.max(stPointIdx, 0);
        edIdx = Math.max(edIdx, 0);
        edPointIdx = Math.max(edPointIdx, 0);

        double distance = 0;
        // 车头在同一段上
        if (stIdx == edIdx) {
            if (segments.get(stIdx).getPointCount() > 1) { // 如果当前段，没有足够的散列点距离，那么段_length 长度也无效
                distance = Math.abs(edPointIdx - stPointIdx) * segments.get(stIdx).getSegmentLength();
            }

        } else {
            // 车头和UI顶点，跨段的情况
            distance = (segments.get(stIdx).getPointCount() - stPointIdx) * segments.get(stIdx).getSegmentLength() + 0;

            for (int i = stIdx + 1; i < edIdx; i++) {
                distance += RouteSegment2.startOf(segments.get(i)).getZ();
            }

            // 从头到尾部
            distance += edPointIdx * segments.get(edIdx).getSegmentLength();
        }

        return distance;
    }

    /**
     * Clears and refills segments with one segment per coordinate. A segment's length and sampling
     * are filled only when the next coordinate arrives, so the last segment keeps zero length and
     * zero points.
     */
    public static void buildSegments(ArrayList<RouteSegment2> segments, ArrayList<GeoPoint2> coordinates, double oX, double oY, double samplePointRange) {
        if (SensorUtil.hasNull(segments, coordinates)) {
            throw new IllegalArgumentException("all params cannot be null.");
        }
        segments.clear();

        RouteSegment2 lastSegment = null;


        for (int i = 0; i < coordinates.size(); i++) {
            GeoPoint2 curGeo = coordinates.get(i);

            // 坐标转换
            CoordConverter.convert(scratchXY, curGeo.getX(), curGeo.getY(), oX, oY, 0);

            if (lastSegment != null) {
                GeoPoint2 lal = lastSegment.getStart();
                // 上一段起点到当前顶点的长度
                lal.setZ(GeoMath.distance(scratchXY[0], scratchXY[1], lal.getX(), lal.getY()));

                // 刷新上一段的方向、散列点数和散列点间坐标增量
                lastSegment.update(scratchXY[0], scratchXY[1], samplePointRange);
            }

            // 以当前点为起点新建一段，它的终点在处理下一个点时更新
            lastSegment = new RouteSegment2(new GeoPoint2(scratchXY[0], scratchXY[1], 0.0));
            segments.add(lastSegment);
        }
    }

    /**
     * 从A到B的线段距离，A和B都是线段上的位置
     *
     * @param segments list
     * @param idx1     线段1索引
     * @param offset1  线段1偏移索引
     * @param idx2     线段2索引
     * @param offset2  线段2偏移索引
     * @return 距离
     */
    public static double segmentDistance(ArrayList<RouteSegment2> segments, int idx1, int offset1, int idx2, int offset2) {
        if (idx1 > idx2) {
            return pathLength(segments, idx2, offset2, idx1, offset1);
        } else {
            return pathLength(segments, idx1, offset1, idx2, offset2);
        }
    }

    /**
     * 查找一个点附近，最近的一个点
     *
     * @param segments        段
     * @param x               点0
     * @param y               点1
     * @param begin           偏移起点, 如果是 -1, 那么会自动去查找一个初始的起点
     * @param leftScanRange   从起点开始回溯的段范围
     * @param rightScanRange  从起点开始查询的段范围
     * @return 离自身最近的点
     */
    public static PathUtils.PointMatch findNearest(ArrayList<RouteSegment2> segments, double x, double y, int begin, double leftScanRange, double rightScanRange) {
        if (begin < 0) {
            begin = findNearestSegment(segments, x, y);
        }

        // The window grows backward from begin-1 and forward from begin+1, adding whole segment
        // lengths until each scan range is covered or the route ends; every sample point inside is
        // then compared. If the window has no points, the result keeps segment start, point 0 and
        // distance Double.MAX_VALUE.
        int start = Math.max(begin - 1, 0);
        int end = Math.min(begin + 1, segments.size() - 1);
        // 后向累计长度
        double leftTotalLength = 0;
        for (; start > 0; start--) {
            leftTotalLength += segments.get(start).getStart().getZ();
            if (leftTotalLength >= leftScanRange) {
                break;
            }
        }
        // 前向
        double rightTotalLength = 0;
        for (; end < segments.size() - 1; end++) {
            rightTotalLength += segments.get(end).getStart().getZ();
            if (rightTotalLength >= rightScanRange) {
                break;
            }
        }
        // 容错
        end = Math.min(end, segments.size() - 1);

        PathUtils.PointMatch ret = new PathUtils.PointMatch(start, 0, Integer.MAX_VALUE);
        double minDistance = Double.MAX_VALUE;

        for (int i = start; i <= end; i++) {
            RouteSegment2 seg = segments.get(i);
            for (int k = 0; k < seg.getPointCount(); k++) {
                GeoPoint2 ll = seg.pointAt(k);
                double distance = GeoMath.distance(x, y, ll.getX(), ll.getY());
                if (distance < minDistance) {
                    ret.index1 = i;
                    ret.index2 = k;
                    minDistance = distance;
                }
            }
        }

        ret.distance = minDistance;
        return ret;
    }

    /**
     * 获取点附近最近的点对应的段
     *
     * @param segments 段
     * @param x        点坐标
     * @param y        点坐标
     * @return 段索引
     */
    public static int findNearestSegment(ArrayList<RouteSegment2> segments, double x, double y) {
        // Projects the point onto each piece between consecutive starts and keeps the one with the
        // smallest Z written by the projection. Ties keep the lower index, and with fewer than two
        // segments the result is 0.
        double minDistance = Double.MAX_VALUE;
        int minIndex = 0;
        for (int i = 0; i < segments.size() - 1; i++) {
            GeoPoint2 nl0 = segments.get(i).getStart();
            GeoPoint2 nl1 = segments.get(i + 1).getStart();
            Vec3 nearestPoint = new Vec3(0.0, 0.0, 0.0);
            GeoMath.projectToSegment(nearestPoint, x, y, nl0.getX(), nl0.getY(), nl1.getX(), nl1.getY());
            double distance = nearestPoint.getZ();

            if (minDistance > distance) {
                minDistance = distance;
                minIndex = i;
            }
        }
        return minIndex;
    }

    /**
     * One straight piece running from its start to the next segment's start, resampled into
     * pointCount points spaced segmentLength apart; the Z of the start holds the piece's full
     * length.
     */
    public static class RouteSegment2 {

        /**
         * 散列点间距（散列点不足时为线段长度）
         */
        private double segmentLength;
        /**
         * 线段方向角（实际就是线段起点向终点的方向）
         */
        private double bearing;

        /**
         * 线段起点
         */
        private GeoPoint2 start;

        /**
         * 线段按照同一间隔生成的散列点个数，线段长度近似为 0 时为 0
         */
        private int pointCount;
        /**
         * 中间散列点在 x 轴上增量
         */
        private double stepX;
        /**
         * 中间散列点在 y 轴上增量
         */
        private double stepY;

        public RouteSegment2(GeoPoint2 start) {
            this.start = start;
            bearing = 0;
            segmentLength = 0;
            stepX = stepY = 0;
            pointCount = 0;
        }

        public static GeoPoint2 startOf(RouteSegment2 segment) {
            return segment.start;
        }

        public double getBearing() {
            return bearing;
        }

        public int getPointCount() {
            return pointCount;
        }

        public double getSegmentLength() {
            return segmentLength;
        }

        public GeoPoint2 getStart() {
            return start;
        }

        /**
         * Must run after the start's Z holds the length. The bearing is measured from the +x axis
         * toward +y, in degrees within [0,360). A length of 25 at interval 10 gives round(2.5)=3
         * points, steps of a third of the delta and spacing 25/3. A length under half the interval
         * is forced to one point spanning the whole length, and the steps stay as they were.
         */
        public void update(double endX, double endY, double maxPointInterval) {
            double dx = endX - start.getX();
            double dy = endY - start.getY();

            // 如果 dy 是 0，那么角度要么是 0，要么是180
            double bearingRadian = MathUtil.isEqualWithin(dy, 0.0, 1e-10) ? (dx < 0 ? Math.PI : 0) : Math.atan2(dy, dx);
            bearingRadian = bearingRadian < 0 ? bearingRadian + 2 * Math.PI : bearingRadian;

            bearing = Math.toDegrees(bearingRadian);

            double length = start.getZ(); //line length
            if (length < 0.0000000001) {
                pointCount = 0;
                segmentLength = start.getZ();
                return;
            }
            pointCount = Math.round((float) (length / maxPointInterval));

            if (pointCount == 0) {
                pointCount = 1;
                segmentLength = start.getZ();

                return;
            }

            stepX = (endX - start.getX()) / pointCount;
            stepY = (endY - start.getY()) / pointCount;

            segmentLength = length / pointCount; // point gap
        }

        /**
         * Point k lies k steps past the start, so the end is excluded and is reached as point 0 of
         * the next segment. The returned object is the shared scratch point with its Z set to the
         * spacing.
         */
        public GeoPoint2 pointAt(int idx) {
            if (idx < getPointCount() && idx >= 0) {
                GeoPoint2 ll = PathUtils.getScratchBz();
                ll.set(start.getX() + idx * stepX, start.getY() + idx * stepY, segmentLength);
                return PathUtils.getScratchBz();
            } else {
                throw new ArrayIndexOutOfBoundsException("idx must be in [0,getDensePointsSize())," + "current is " + idx + ".");
            }
        }
    }

    /**
     * Nearest-point result: segment index, point index within that segment, and planar distance.
     */
    public static class PointMatch {
        public int index1;
        public int index2;
        public double distance;

        public PointMatch(int index1, int index2, double distance) {
            this.set(index1, index2, distance);
        }

        public void set(int index1, int index2, double distance) {
            this.index1 = index1;
            this.index2 = index2;
            this.distance = distance;
        }

        @Override
        public String toString() {
            return "DistanceInfo{"
                    + "index1=" + index1
                    + ", index2=" + index2
                    + ", distance=" + distance
                    + '}';
        }
    }
}
