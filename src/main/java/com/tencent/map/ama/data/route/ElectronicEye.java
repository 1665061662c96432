/*
 * Stores one map point with a type code, a speed value, a distance and a free-text tag, each kept
 * exactly as set.
 */
package com.tencent.map.ama.data.route;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class ElectronicEye
{
    private int distance;

    private int mEyeType;

    /** 点的位置信息 */
    private LatLng mMapPoint;

    private int mSpeed;

    private String tag;

    public int getDistance()
    {
        return distance;
    }

    public int getEyeType()
    {
        return mEyeType;
    }

    public LatLng getMapPoint()
    {
        return mMapPoint;
    }

    public int getSpeed()
    {
        return mSpeed;
    }

    public String getTag()
    {
        return tag;
    }

    /**
     * Returns this so that setDistance and setTag can be chained; the other setters return void
     * and end a chain.
     */
    public ElectronicEye setDistance(int distance)
    {
        this.distance = distance;
        return this;
    }

    public void setEyeType(int eyeType)
    {
        mEyeType = eyeType;
    }

    public void setMapPoint(LatLng mapPoint)
    {
        mMapPoint = mapPoint;
    }

    public void setSpeed(int speed)
    {
        mSpeed = speed;
    }

    public ElectronicEye setTag(String tag)
    {
        this.tag = tag;
        return this;
    }
}
