// Stand-in for a navigation SDK type missing from the tree: the day/night display modes.
package com.tencent.map.navi.car;

public final class DayNightMode {
    public static final int DAY_MODE = 0;
    public static final int NIGHT_MODE = 1;

    private DayNightMode() {
    }
}
