/*
 * Carries the indoor context of one map-matched node: whether it is in a parking lot, a building
 * id and floor name, a link type, floor indexes and a parking slope. MapMatchFeedbackInfo.build
 * fills every field except buildingFloor from a node's indoor JSON object, so buildingFloor keeps
 * 0 unless a setter is called.
 */
package com.tencent.map.geolocation.routematch.bean.callback;

public class IndoorData {

    private boolean isInParking;//是否在停车场
    private String buildingID;
    private String floorName;
    private int buildingLinkType; //建筑关联类型
    private int buildingFloor;    //楼层索引
    /**
     * Parking floor index, kept separate from buildingFloor, and build sets this one from the key
     * parkingFloorIdx.
     */
    private int parkingFloorIdx;
    /**
     * Held by reference, and build creates a new ParkingSlope for each node, so one node's slope
     * is not shared with another node.
     */
    private ParkingSlope parkingSlope;

    public IndoorData() {
    }

    public int getBuildingFloor() {
        return buildingFloor;
    }

    public String getBuildingID() {
        return buildingID;
    }

    public int getBuildingLinkType() {
        return buildingLinkType;
    }

    public String getFloorName() {
        return floorName;
    }

    public int getParkingFloorIdx() {
        return parkingFloorIdx;
    }

    public ParkingSlope getParkingSlope() {
        return parkingSlope;
    }

    public boolean isInParking() {
        return isInParking;
    }

    public void setBuildingFloor(int buildingFloor) {
        this.buildingFloor = buildingFloor;
    }

    public void setBuildingID(String buildingID) {
        this.buildingID = buildingID;
    }

    public void setBuildingLinkType(int buildingLinkType) {
        this.buildingLinkType = buildingLinkType;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public void setInParking(boolean isInParking) {
        this.isInParking = isInParking;
    }

    public void setParkingFloorIdx(int parkingFloorIdx) {
        this.parkingFloorIdx = parkingFloorIdx;
    }

    public void setParkingSlope(ParkingSlope parkingSlope) {
        this.parkingSlope = parkingSlope;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("IndoorData{");
        sb.append("isInParking=").append(isInParking);
        // The two strings are wrapped in single quotes, so a null one prints as 'null'.
        sb.append(", buildingID='").append(buildingID).append('\'');
        sb.append(", floorName='").append(floorName).append('\'');
        sb.append(", buildingLinkType=").append(buildingLinkType);
        sb.append(", buildingFloor=").append(buildingFloor);
        sb.append(", parkingFloorIdx=").append(parkingFloorIdx);
        sb.append(", parkingSlope=").append(parkingSlope);
        sb.append('}');
        return sb.toString();
    }
}
