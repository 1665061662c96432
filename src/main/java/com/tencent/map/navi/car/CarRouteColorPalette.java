/*
 * Holds six int values for the route states smooth, slow, very slow, unknown, jam and erase in an
 * immutable palette, built through a Builder. Eight static factories each return a Builder with
 * all six values preset. A caller can override single values with the chained setters and then
 * call build(), which copies them into a new palette. The day and night main builders preset
 * identical values, as do the day and night main-stroke builders, and all eight share one erase
 * value.
 */
package com.tencent.map.navi.car;

/**
 * The class is immutable because all six fields are final and set only in the private constructor
 * from a Builder, so a built palette never changes afterwards.
 */
public final class CarRouteColorPalette {
    private final int erase;
    private final int jam;
    private final int slow;
    private final int smooth;
    private final int unknown;
    private final int verySlow;

    /**
     * Every call returns a fresh Builder, so overriding a value on one caller's Builder never
     * affects the presets another caller gets.
     */
    public static Builder createDayMainStrokeBuilder() {
        return new Builder().setSmooth(-16739255).setSlow(-3171064).setVerySlow(-3397324).setUnknown(-12750900).setJam(-9104618).setErase(-4013374);
    }

    public static Builder createDayMainBuilder() {
        return new Builder().setSmooth(-16724890).setSlow(-668672).setVerySlow(-898988).setUnknown(-11629313).setJam(-6740695).setErase(-4013374);
    }

    public static Builder createNightMainStrokeBuilder() {
        return new Builder().setSmooth(-16739255).setSlow(-3171064).setVerySlow(-3397324).setUnknown(-12750900).setJam(-9104618).setErase(-4013374);
    }

    public static Builder createNightMainBuilder() {
        return new Builder().setSmooth(-16724890).setSlow(-668672).setVerySlow(-898988).setUnknown(-11629313).setJam(-6740695).setErase(-4013374);
    }

    public static Builder createAccompanyDayStrokeBuilder() {
        return new Builder().setSmooth(-7620445).setSlow(-1977700).setVerySlow(-1856850).setUnknown(-5521952).setJam(-3628638).setErase(-4013374);
    }

    public static Builder createAccompanyDayFillBuilder() {
        return new Builder().setSmooth(-5252153).setSlow(-266599).setVerySlow(-280901).setUnknown(-4204801).setJam(-2709335).setErase(-4013374);
    }

    public static Builder createAccompanyNightStrokeBuilder() {
        return new Builder().setSmooth(-12352920).setSlow(-5923494).setVerySlow(-6137249).setUnknown(-8369074).setJam(-11719892).setErase(-4013374);
    }

    public static Builder createAccompanyNightFillBuilder() {
        return new Builder().setSmooth(-12951472).setSlow(-8291245).setVerySlow(-9748413).setUnknown(-14533265).setJam(-11719892).setErase(-4013374);
    }

    public int getSmooth() {
        return this.smooth;
    }

    public int getSlow() {
        return this.slow;
    }

    public int getVerySlow() {
        return this.verySlow;
    }

    public int getUnknown() {
        return this.unknown;
    }

    public int getJam() {
        return this.jam;
    }

    public int getErase() {
        return this.erase;
    }

    /**
     * Copies the builder's values at this moment, so later setter calls on the same Builder change
     * only palettes built after them.
     */
    private CarRouteColorPalette(Builder builder) {
        this.smooth = builder.smooth;
        this.slow = builder.slow;
        this.verySlow = builder.verySlow;
        this.unknown = builder.unknown;
        this.jam = builder.jam;
        this.erase = builder.erase;
    }

    /**
     * Any value whose setter is never called stays 0. Because the constructor is private, code
     * outside CarRouteColorPalette can only get a Builder from the factory methods.
     */
    public static class Builder {
        private int erase;
        private int jam;
        private int slow;
        private int smooth;
        private int unknown;
        private int verySlow;

        private Builder() {
        }

        public Builder setSmooth(int smooth2) {
            this.smooth = smooth2;
            return this;
        }

        public Builder setSlow(int slow2) {
            this.slow = slow2;
            return this;
        }

        public Builder setVerySlow(int verySlow2) {
            this.verySlow = verySlow2;
            return this;
        }

        public Builder setUnknown(int unknown2) {
            this.unknown = unknown2;
            return this;
        }

        public Builder setJam(int jam2) {
            this.jam = jam2;
            return this;
        }

        public Builder setErase(int erase2) {
            this.erase = erase2;
            return this;
        }

        /**
         * Each call makes a new palette from the values set so far, so one Builder can produce
         * several palettes with small changes between them.
         */
        public CarRouteColorPalette build() {
            return new CarRouteColorPalette(this);
        }
    }
}
