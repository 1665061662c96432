// Stand-in for a navigation SDK type missing from the tree: the lanes before a junction as the native engine reports them.
package com.tencent.map.navigation.guidance.data;

public class LaneInfo {
}
