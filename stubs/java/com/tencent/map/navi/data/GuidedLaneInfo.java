// Stand-in for a navigation SDK type missing from the tree: the lane picture and lane count shown
// before a junction.
package com.tencent.map.navi.data;

import android.graphics.Bitmap;

public class GuidedLaneInfo {
    private Bitmap bitmap;
    private int numOfLane;

    public Bitmap getBitmap() { return bitmap; }

    public void setBitmap(Bitmap bitmap) { this.bitmap = bitmap; }

    public int getNumOfLane() { return numOfLane; }

    public void setNumOfLane(int numOfLane) { this.numOfLane = numOfLane; }
}
