// Stand-in for a type missing from the tree: a listener base the native car guidance engine calls (no engine here, so nothing calls it).
package com.tencent.map.navigation.guidance.car;

public class GuidanceStatisticsListener {
}
