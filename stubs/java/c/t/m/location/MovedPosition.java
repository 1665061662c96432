// Stand-in for the location SDK's result of moving along a sampled route: the segment and point
// reached and how many points were walked.
package c.t.m.location;

public class MovedPosition implements SegmentPosition {
    private final int segmentIndex;
    private final int pointIndex;
    private final int matched;

    public MovedPosition(int segmentIndex, int pointIndex, int matched) {
        this.segmentIndex = segmentIndex;
        this.pointIndex = pointIndex;
        this.matched = matched;
    }

    @Override
    public int getSegmentIndex() {
        return segmentIndex;
    }

    @Override
    public int getPointIndex() {
        return pointIndex;
    }
}
