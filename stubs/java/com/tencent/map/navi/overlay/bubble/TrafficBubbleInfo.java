// Stand-in for a navigation SDK type missing from the tree: a traffic bubble shown on the map.
package com.tencent.map.navi.overlay.bubble;

public class TrafficBubbleInfo {
}
