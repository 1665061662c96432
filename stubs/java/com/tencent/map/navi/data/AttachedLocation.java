// Stand-in for a navigation SDK type missing from the tree: a location fix together with the
// point it was matched to on the route.
package com.tencent.map.navi.data;

import com.tencent.map.ama.data.route.BackupRoutePoint;

import java.util.ArrayList;

public class AttachedLocation {
    private long time;
    private double latitude;
    private double longitude;
    private double altitude;
    private float accuracy;
    private float direction;
    private float velocity;
    private int prePointIndex;
    private String provider;
    private String fusionProvider;
    private boolean mockGPS;
    private String routeID;
    private ArrayList<BackupRoutePoint> backupRoutePoints;
    private int remainTrafficLightCount;
    private int leftDistance;
    private int leftTime;
    private double attachedLatitude;
    private double attachedLongitude;
    private int attachedIndex;
    private float roadDirection;
    private boolean valid;

    public void setTime(long time) { this.time = time; }

    public long getTime() { return time; }

    public void setLatitude(double latitude) { this.latitude = latitude; }

    public double getLatitude() { return latitude; }

    public void setLongitude(double longitude) { this.longitude = longitude; }

    public double getLongitude() { return longitude; }

    public void setAltitude(double altitude) { this.altitude = altitude; }

    public void setAccuracy(float accuracy) { this.accuracy = accuracy; }

    public void setDirection(float direction) { this.direction = direction; }

    public void setVelocity(float velocity) { this.velocity = velocity; }

    public void setPrePointIndex(int prePointIndex) { this.prePointIndex = prePointIndex; }

    public void setProvider(String provider) { this.provider = provider; }

    public void setFusionProvider(String fusionProvider) { this.fusionProvider = fusionProvider; }

    public void setMockGPS(boolean mockGPS) { this.mockGPS = mockGPS; }

    public void setRouteID(String routeID) { this.routeID = routeID; }

    public String getRouteID() { return routeID; }

    public void setBackupRoutePoints(ArrayList<BackupRoutePoint> points) { this.backupRoutePoints = points; }

    public void setRemainTrafficLightCount(int count) { this.remainTrafficLightCount = count; }

    public void setLeftDistance(int leftDistance) { this.leftDistance = leftDistance; }

    public int getLeftDistance() { return leftDistance; }

    public void setLeftTime(int leftTime) { this.leftTime = leftTime; }

    public int getLeftTime() { return leftTime; }

    public void setAttachedLatitude(double attachedLatitude) { this.attachedLatitude = attachedLatitude; }

    public double getAttachedLatitude() { return attachedLatitude; }

    public void setAttachedLongitude(double attachedLongitude) { this.attachedLongitude = attachedLongitude; }

    public double getAttachedLongitude() { return attachedLongitude; }

    public void setAttachedIndex(int attachedIndex) { this.attachedIndex = attachedIndex; }

    public int getAttachedIndex() { return attachedIndex; }

    public void setRoadDirection(float roadDirection) { this.roadDirection = roadDirection; }

    public void setValid(boolean valid) { this.valid = valid; }

    public boolean isValid() { return valid; }
}
