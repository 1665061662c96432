// Stand-in for a native guidance engine type missing from the tree: the distance tip guidance shows.
package com.tencent.map.engine.miscellaneous;

public class TipsDistanceInfo {
}
