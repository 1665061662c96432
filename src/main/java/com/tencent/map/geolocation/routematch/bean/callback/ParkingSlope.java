/*
 * Holds the geometry of one indoor parking ramp: its start and end floor, passage type, length,
 * height and angle. The class only stores what its setters are given. Nothing here derives one
 * value from another, such as the angle from height and length. Nothing checks that the floors
 * differ or that the measures are positive. Until a setter runs, each field keeps the Java default
 * of 0 or 0.0f.
 */
package com.tencent.map.geolocation.routematch.bean.callback;

public class ParkingSlope {
    /**
     * 室内坡道 起始层
     */
    private int parkingSlopeFromFloor;
    /**
     * 室内坡道 终止层
     */
    private int parkingSlopeToFloor;
    /**
     * 室内坡道 通行类型
     */
    private int parkingSlopeType;
    /**
     * 室内坡道 长度
     */
    private float parkingSlopeLength;
    /**
     * 室内坡道 高度
     */
    private float parkingSlopeHeight;
    /**
     * 室内坡道 角度
     */
    private float parkingSlopeAngle;

    public float getParkingSlopeAngle() {
        return parkingSlopeAngle;
    }

    public int getParkingSlopeFromFloor() {
        return parkingSlopeFromFloor;
    }

    public float getParkingSlopeHeight() {
        return parkingSlopeHeight;
    }

    public float getParkingSlopeLength() {
        return parkingSlopeLength;
    }

    public int getParkingSlopeToFloor() {
        return parkingSlopeToFloor;
    }

    public int getParkingSlopeType() {
        return parkingSlopeType;
    }

    /**
     * Stored as given; changing the angle does not update length or height, and changing them does
     * not update the angle.
     */
    public void setParkingSlopeAngle(float parkingSlopeAngle) {
        this.parkingSlopeAngle = parkingSlopeAngle;
    }

    public void setParkingSlopeFromFloor(int parkingSlopeFromFloor) {
        this.parkingSlopeFromFloor = parkingSlopeFromFloor;
    }

    public void setParkingSlopeHeight(float parkingSlopeHeight) {
        this.parkingSlopeHeight = parkingSlopeHeight;
    }

    public void setParkingSlopeLength(float parkingSlopeLength) {
        this.parkingSlopeLength = parkingSlopeLength;
    }

    public void setParkingSlopeToFloor(int parkingSlopeToFloor) {
        this.parkingSlopeToFloor = parkingSlopeToFloor;
    }

    public void setParkingSlopeType(int parkingSlopeType) {
        this.parkingSlopeType = parkingSlopeType;
    }

    @Override
    public String toString() {
        // Lists all six fields in declaration order.
        return "ParkingSlope{" +
                "parkingSlopeFromFloor=" + parkingSlopeFromFloor +
                ", parkingSlopeToFloor=" + parkingSlopeToFloor +
                ", parkingSlopeType=" + parkingSlopeType +
                ", parkingSlopeLength=" + parkingSlopeLength +
                ", parkingSlopeHeight=" + parkingSlopeHeight +
                ", parkingSlopeAngle=" + parkingSlopeAngle +
                '}';
    }
}
