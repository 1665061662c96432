// Stand-in for a navigation SDK type missing from the tree: a route annotation the code only passes along (CurveSegment).
package com.tencent.map.ama.data.route;

public class CurveSegment {
}
