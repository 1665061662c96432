// Stand-in for a type of the native map base missing from the tree: a position on a route (point
// index and the fraction of the way to the next point).
package com.tencent.pangu.mapbase.common;

public class RoutePos {
    public int coorIndex;
    public double offsetRate;
}
