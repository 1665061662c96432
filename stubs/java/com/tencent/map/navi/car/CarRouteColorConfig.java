// Stand-in for a navigation SDK type missing from the tree: the day and night fill and stroke
// palettes of one kind of route (main or accompanying).
package com.tencent.map.navi.car;

public class CarRouteColorConfig {
    private CarRouteColorPalette dayRouteColor;
    private CarRouteColorPalette nightRouteColor;
    private final CarRouteColorPalette dayRouteStrokeColor;
    private final CarRouteColorPalette nightRouteStrokeColor;

    public CarRouteColorConfig(CarRouteColorPalette dayRouteColor, CarRouteColorPalette nightRouteColor,
                               CarRouteColorPalette dayRouteStrokeColor, CarRouteColorPalette nightRouteStrokeColor) {
        this.dayRouteColor = dayRouteColor;
        this.nightRouteColor = nightRouteColor;
        this.dayRouteStrokeColor = dayRouteStrokeColor;
        this.nightRouteStrokeColor = nightRouteStrokeColor;
    }

    public CarRouteColorPalette getDayRouteColor() { return dayRouteColor; }

    public CarRouteColorConfig setDayRouteColor(CarRouteColorPalette palette) {
        this.dayRouteColor = palette;
        return this;
    }

    public CarRouteColorPalette getNightRouteColor() { return nightRouteColor; }

    public CarRouteColorConfig setNightRouteColor(CarRouteColorPalette palette) {
        this.nightRouteColor = palette;
        return this;
    }

    public CarRouteColorPalette getDayRouteStrokeColor() { return dayRouteStrokeColor; }

    public CarRouteColorPalette getNightRouteStrokeColor() { return nightRouteStrokeColor; }
}
