/*
 * Mutable holder for an off-course prompt, with a prompt type, the IDs of routes to be dropped,
 * the route now being navigated and a raw message. Fields are public and set directly. Equality
 * and hashing cover all four fields, so an instance used as a hash key must not change while
 * stored.
 */
package com.tencent.map.navigation.guidance.data;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 导航偏航提示需要的数据
 */
public class CompanionRouteOffCourseInfo {

    /**
     * 偏航提示类型
     */
    public int type;

    /**
     * 将要被删除的路线ID列表
     */
    public ArrayList<String> deletedRouteIds;

    /** 当前正在导航的路线ID **/
    public String currentRouteId;

    /**
     * 偏航报文
     */
    public String yawMessage;


    /**
     * Unset (null) fields compare equal to each other. The route ID list compares element by
     * element in order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final CompanionRouteOffCourseInfo that = (CompanionRouteOffCourseInfo) o;
        return type == that.type && Objects.equals(deletedRouteIds, that.deletedRouteIds) && Objects.equals(currentRouteId, that.currentRouteId) && Objects.equals(yawMessage, that.yawMessage);
    }

    @Override
    public int hashCode() {
        // Hashing folds the same four fields that equals compares: it seeds with type and
        // multiplies by 31 before each field. A null field adds 0 through Objects.hashCode, so
        // equal objects hash alike.
        int result = type;
        result = 31 * result + Objects.hashCode(deletedRouteIds);
        result = 31 * result + Objects.hashCode(currentRouteId);
        result = 31 * result + Objects.hashCode(yawMessage);
        return result;
    }
}
