// Stand-in for a navigation SDK type missing from the tree: where routes overlap (OverlapPoint).
package com.tencent.map.navi.engine.route.overlap;

public class OverlapPoint {
}
