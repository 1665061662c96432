// Stand-in for a navigation SDK type missing from the tree (native map base): a position in Web-Mercator centimetres.
package com.tencent.pangu.mapbase.common;

public class MercatorCentimeterPos {
    public final int x;
    public final int y;

    public MercatorCentimeterPos(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
