/*
 * Holds one map realism hint: a case type, a flag for whether the intersection is enlarged, and a
 * one-line display text. equals, hashCode and toString each cover all three fields, so two hints
 * with the same values are interchangeable in sets and maps.
 */
package com.tencent.map.navigation.guidance.data;

/**
 * 地图拟真数据
 */
public class SpEnhanceInfo {
    /**
     * 拟真信息的案例
     */
    public int type;

    /**
     * 是否进行路口放大
     */
    public boolean intersectionEnhance;

    /**
     * 用于露出的一句话文字
     */
    public String displayText;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final SpEnhanceInfo info = (SpEnhanceInfo) o;
        // Two null displayText values count as equal; a null and a non-null value do not.
        return type == info.type && intersectionEnhance == info.intersectionEnhance && (displayText != null ? displayText.equals(info.displayText) : info.displayText == null);
    }

    @Override
    public int hashCode() {
        int result = type;
        // The boolean adds 1 or 0, so two hints that differ only in the enlargement flag usually
        // get different hashes.
        result = 31 * result + (intersectionEnhance ? 1 : 0);
        result = 31 * result + (displayText != null ? displayText.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SpEnhanceInfo{");
        sb.append("type=").append(type);
        sb.append(", intersectionEnhance=").append(intersectionEnhance);
        sb.append(", displayText='").append(displayText).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
