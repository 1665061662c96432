// Stand-in for a navigation SDK type missing from the tree: a rendered stretch of a route (point
// range, style, and a flag for stretches to avoid).
package com.tencent.map.ama.data.route.car;

public class RenderSegment {
    public int startIndex;
    public int endIndex;
    public int style;
    public int flag;
}
