/*
 * Mutable holder for a highway prompt: an entry type, a remaining distance, a name, the entry
 * position on the route, exit channel types, rawID, a saDesc string and a list of SAPOIInfo
 * facility entries. equals and hashCode cover all eight fields, while toString prints six of them.
 */
package com.tencent.map.navigation.guidance.data;

import com.tencent.pangu.mapbase.common.RoutePos;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 高速相关信息
 */
public class HighwayInstructionInfo {
    /**
     * 高速进入信息
     */
    public int type;

    /**
     * 剩余距离
     */
    public int distance;

    /**
     * 高速名字
     */
    public String name;

    /**
     * 高速入口位置信息
     */
    public RoutePos routePos;

    /**
     * 高速出口通道的类型
     */
    public int[] channelsType;

    public String rawID;

    public String saDesc;

    /**
     * List equality calls SAPOIInfo.equals pair by pair in order, so the same facilities in a
     * different order make the objects unequal.
     */
    public ArrayList<SAPOIInfo> poiInfo;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final HighwayInstructionInfo that = (HighwayInstructionInfo) o;
        // channelsType is compared by contents with Arrays.equals, not by array identity. Two null
        // arrays match; a null array and an empty one do not.
        return type == that.type && distance == that.distance && (name != null ? name.equals(that.name) : that.name == null) && (routePos != null ? routePos.equals(that.routePos) : that.routePos == null) && Arrays.equals(channelsType, that.channelsType) && (rawID != null ? rawID.equals(that.rawID) : that.rawID == null) && (saDesc != null ? saDesc.equals(that.saDesc) : that.saDesc == null) && (poiInfo != null ? poiInfo.equals(that.poiInfo) : that.poiInfo == null);
    }

    @Override
    public int hashCode() {
        int result = type;
        result = 31 * result + distance;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (routePos != null ? routePos.hashCode() : 0);
        // Arrays.hashCode hashes the array's elements, which keeps it in line with the
        // contents-based Arrays.equals above.
        result = 31 * result + Arrays.hashCode(channelsType);
        result = 31 * result + (rawID != null ? rawID.hashCode() : 0);
        result = 31 * result + (saDesc != null ? saDesc.hashCode() : 0);
        result = 31 * result + (poiInfo != null ? poiInfo.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("HighwayInstructionInfo{");
        sb.append("type=").append(type);
        sb.append(", distance=").append(distance);
        sb.append(", name='").append(name).append('\'');
        sb.append(", routePos=").append(routePos);
        // Arrays.toString prints the channel types element by element instead of the array's
        // identity string. rawID and saDesc are left out of this output.
        sb.append(", channelsType=").append(Arrays.toString(channelsType));
        sb.append(", poiInfo=").append(poiInfo);
        sb.append('}');
        return sb.toString();
    }
}
