// Stand-in for a navigation SDK type missing from the tree: which parallel road (main/side,
// on/under a bridge) guidance hints at first.
package com.tencent.map.navi.data;

public class ParallelRoadStatus {
    private int firstHintRoadType;

    public ParallelRoadStatus(int firstHintRoadType) {
        this.firstHintRoadType = firstHintRoadType;
    }

    public int getFirstHintRoadType() { return firstHintRoadType; }
}
