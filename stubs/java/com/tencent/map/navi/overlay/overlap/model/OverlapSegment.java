// Stand-in for a navigation SDK type missing from the tree: a stretch shared by routes.
package com.tencent.map.navi.overlay.overlap.model;

public class OverlapSegment {
}
