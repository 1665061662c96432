// Stand-in for a navigation SDK type missing from the tree: a route annotation the code only passes along (ForkPoint).
package com.tencent.map.navi.data;

public class ForkPoint {
}
