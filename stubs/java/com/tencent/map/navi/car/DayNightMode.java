// Stand-in for a navigation SDK type missing from the tree: the day/night display modes.
package com.tencent.map.navi.car;

public enum DayNightMode {
    DAY_MODE, NIGHT_MODE
}
