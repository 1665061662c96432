/*
 * Value holder for one highway facility entry, a facility type code plus a description.
 * HighwayInstructionInfo holds a list of these, and its list equality calls the equals defined
 * here.
 */
package com.tencent.map.navigation.guidance.data;

/**
 * 高速设施信息
 */
public class SAPOIInfo {
    /**
     * 设施类型
     */
    public int type;

    /**
     * 描述
     */
    public String poiDesc;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final SAPOIInfo info = (SAPOIInfo) o;
        // The int type is checked first, so a different type returns false before any string is
        // compared. Two null descriptions match.
        return type == info.type && (poiDesc != null ? poiDesc.equals(info.poiDesc) : info.poiDesc == null);
    }

    @Override
    public int hashCode() {
        int result = type;
        result = 31 * result + (poiDesc != null ? poiDesc.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SAPOIInfo{");
        sb.append("type=").append(type);
        sb.append(", poiDesc='").append(poiDesc).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
