/*
 * Supplies a single fixed default map scale factor through a static getter.
 */
package com.tencent.map.bitmap;

public class MapScaleConfig {

    public static float getDefaultScale() {
        return 3.7799997f;
    }
}
