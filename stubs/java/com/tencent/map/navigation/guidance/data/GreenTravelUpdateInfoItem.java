// Stand-in for the native green-travel engine's per-route update (missing from the tree): the match
// of the fix, the next event points and the distance left.
package com.tencent.map.navigation.guidance.data;

import com.tencent.pangu.mapbase.common.MatchResult;

import java.util.ArrayList;

public class GreenTravelUpdateInfoItem {
    public MatchResult matchResult;
    public ArrayList<GreenTravelEventPointItem> eventPoints = new ArrayList<>();
    public int totalDistanceLeft;
}
