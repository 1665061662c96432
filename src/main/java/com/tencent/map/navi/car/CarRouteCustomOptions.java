/*
 * Holds the per-kilometre and per-minute prices and the sort type that RouteSorter reads to pick
 * and weight its route ordering.
 */
package com.tencent.map.navi.car;

public class CarRouteCustomOptions {
    public float priceOfKm;
    public float priceOfMinute;
    /**
     * In RouteSorter, 0 means render-segment order, 1 means distance and 2 means cost. Any other
     * value makes sortRoutes return null.
     */
    private int sortOptionType = 0;

    public float getPriceOfKm() {
        return this.priceOfKm;
    }

    public float getPriceOfMinute() {
        return this.priceOfMinute;
    }

    public int getSortOptionType() {
        return this.sortOptionType;
    }

    public void setSortOptionType(int sortOptionType2) {
        this.sortOptionType = sortOptionType2;
    }

    public void setPrice(float priceOfKm2, float priceOfMinute2) {
        this.priceOfKm = priceOfKm2;
        this.priceOfMinute = priceOfMinute2;
    }
}
