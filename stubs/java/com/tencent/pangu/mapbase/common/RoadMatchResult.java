// Stand-in for a navigation SDK type missing from the tree (native map base): the road-network match of a fix.
package com.tencent.pangu.mapbase.common;

public class RoadMatchResult {
    private int funcClass;
    private long linkId;
    private int matchedIndex = -1;
    private int roadKind;
    private PosPoint matchPos;

    public int getFuncClass() { return funcClass; }
    public void setFuncClass(int v) { funcClass = v; }
    public long getLinkId() { return linkId; }
    public void setLinkId(long v) { linkId = v; }
    public int getMatchedIndex() { return matchedIndex; }
    public void setMatchedIndex(int v) { matchedIndex = v; }
    public int getRoadKind() { return roadKind; }
    public void setRoadKind(int v) { roadKind = v; }
    public PosPoint getMatchPos() { return matchPos; }
    public void setMatchPos(PosPoint v) { matchPos = v; }
}
