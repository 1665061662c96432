// Stand-in for a navigation SDK type missing from the tree: where routes overlap (OverlapSegment).
package com.tencent.map.navi.engine.route.overlap;

public class OverlapSegment {
}
