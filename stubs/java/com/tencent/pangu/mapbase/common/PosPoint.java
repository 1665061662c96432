// Stand-in for a navigation SDK type missing from the tree (native map base): a located point of a route-match result.
package com.tencent.pangu.mapbase.common;

/**
 * Holds one matched position with plain get/set pairs: altitude, course, accuracy, speed with its
 * availability flag, source type, timestamp, and both a geographic and a centimetre Mercator
 * coordinate, which stay null until set.
 */
public class PosPoint {
    private float alt;
    private MercatorCentimeterPos centimeterPos;
    private float course;
    private GeoCoordinate geoCoordinate;
    private float posAcc;
    private int sourceType;
    private float speed;
    private int speedAvailable;
    private long timestamp;

    public float getAlt() { return alt; }
    public void setAlt(float alt) { this.alt = alt; }
    public MercatorCentimeterPos getCentimeterPos() { return centimeterPos; }
    public void setCentimeterPos(MercatorCentimeterPos pos) { this.centimeterPos = pos; }
    public float getCourse() { return course; }
    public void setCourse(float course) { this.course = course; }
    public GeoCoordinate getGeoCoordinate() { return geoCoordinate; }
    public void setGeoCoordinate(GeoCoordinate coordinate) { this.geoCoordinate = coordinate; }
    public float getPosAcc() { return posAcc; }
    public void setPosAcc(float posAcc) { this.posAcc = posAcc; }
    public int getSourceType() { return sourceType; }
    public void setSourceType(int sourceType) { this.sourceType = sourceType; }
    public float getSpeed() { return speed; }
    public void setSpeed(float speed) { this.speed = speed; }
    public int getSpeedAvailable() { return speedAvailable; }
    public void setSpeedAvailable(int speedAvailable) { this.speedAvailable = speedAvailable; }
    public long getTimestamp() { return timestamp; }
    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
}
