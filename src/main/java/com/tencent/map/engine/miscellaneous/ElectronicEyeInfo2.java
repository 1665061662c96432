/*
 * Extends the ElectronicEye data type with an eye type, two indexes and a priority, and adds
 * setters that write the inherited distance, limitSpeed and latlng fields, so one object can be
 * filled in field by field.
 */
package com.tencent.map.engine.miscellaneous;

import com.tencent.map.navi.data.ElectronicEye;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class ElectronicEyeInfo2 extends ElectronicEye {
    private int eyeType;
    private int index;
    private int pointIndex;
    public int priority;

    public int getEyeType() {
        return this.eyeType;
    }

    public int getPointIndex() {
        return this.pointIndex;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setEyeType(int eyeType) {
        this.eyeType = eyeType;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setLimitSpeed(int limitSpeed) {
        this.limitSpeed = limitSpeed;
    }

    /**
     * Stores the reference in the inherited latlng field, so reads of latlng see this same LatLng.
     */
    public void setPoint(LatLng point) {
        this.latlng = point;
    }

    public void setPointIndex(int pointIndex) {
        this.pointIndex = pointIndex;
    }
}
