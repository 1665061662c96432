// Stand-in for a navigation SDK type missing from the tree: the colour configs of the main and the
// accompanying routes, built from CarRouteColorPalette's presets.
package com.tencent.map.navi.car;

public class CarRouteConfig {
    private CarRouteColorConfig mainRouteColorConfig;
    private CarRouteColorConfig accompanyRouteColorConfig;

    public static CarRouteConfig createConfig() {
        CarRouteConfig config = new CarRouteConfig();
        config.mainRouteColorConfig = new CarRouteColorConfig(
                CarRouteColorPalette.createDayMainBuilder().build(),
                CarRouteColorPalette.createNightMainBuilder().build(),
                CarRouteColorPalette.createDayMainStrokeBuilder().build(),
                CarRouteColorPalette.createNightMainStrokeBuilder().build());
        config.accompanyRouteColorConfig = new CarRouteColorConfig(
                CarRouteColorPalette.createAccompanyDayFillBuilder().build(),
                CarRouteColorPalette.createAccompanyNightFillBuilder().build(),
                CarRouteColorPalette.createAccompanyDayStrokeBuilder().build(),
                CarRouteColorPalette.createAccompanyNightStrokeBuilder().build());
        return config;
    }

    public CarRouteColorConfig getMainRouteColorConfig() { return mainRouteColorConfig; }

    public CarRouteConfig setMainRouteColorConfig(CarRouteColorConfig config) {
        this.mainRouteColorConfig = config;
        return this;
    }

    public CarRouteColorConfig getAccompanyRouteColorConfig() { return accompanyRouteColorConfig; }

    public CarRouteConfig setAccompanyRouteColorConfig(CarRouteColorConfig config) {
        this.accompanyRouteColorConfig = config;
        return this;
    }
}
