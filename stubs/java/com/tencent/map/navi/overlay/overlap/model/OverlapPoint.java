// Stand-in for a navigation SDK type missing from the tree: a point where routes part.
package com.tencent.map.navi.overlay.overlap.model;

public class OverlapPoint {
}
