// Stand-in for the location SDK's position on a sampled route: segment and point index.
package c.t.m.location;

public interface SegmentPosition {
    int getSegmentIndex();

    int getPointIndex();
}
