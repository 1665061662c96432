// Stand-in for a navigation SDK type missing from the tree: a route annotation the code only passes along (TrafficLight).
package com.tencent.map.navi.data;

public class TrafficLight {
}
