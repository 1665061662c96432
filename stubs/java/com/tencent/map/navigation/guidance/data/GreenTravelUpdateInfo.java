// Stand-in for the native green-travel engine's guidance update (missing from the tree).
package com.tencent.map.navigation.guidance.data;

import java.util.ArrayList;

public class GreenTravelUpdateInfo {
    public ArrayList<GreenTravelUpdateInfoItem> guidanceInfo = new ArrayList<>();
}
