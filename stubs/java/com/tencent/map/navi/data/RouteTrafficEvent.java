// Stand-in for a navigation SDK type missing from the tree: a traffic event on a route as handed to
// the app (kind, place, message, report data).
package com.tencent.map.navi.data;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class RouteTrafficEvent {
    private int eventId;
    private int eventType;
    private int informType;
    private int shapeType;
    private int speed;
    private int coorStart;
    private int coorEnd;
    private LatLng startPoint;
    private LatLng endPoint;
    private String msg;
    private long reportTime;
    private int reportUserId;
    private int timeStamp;
    private double length;

    public int getEventId() { return eventId; }

    public void setEventId(int eventId) { this.eventId = eventId; }

    public int getEventType() { return eventType; }

    public void setEventType(int eventType) { this.eventType = eventType; }

    public void setInformType(int informType) { this.informType = informType; }

    public void setShapeType(int shapeType) { this.shapeType = shapeType; }

    public void setSpeed(int speed) { this.speed = speed; }

    public void setCoorStart(int coorStart) { this.coorStart = coorStart; }

    public void setCoorEnd(int coorEnd) { this.coorEnd = coorEnd; }

    public void setStartPoint(LatLng startPoint) { this.startPoint = startPoint; }

    public LatLng getStartPoint() { return startPoint; }

    public void setEndPoint(LatLng endPoint) { this.endPoint = endPoint; }

    public void setMsg(String msg) { this.msg = msg; }

    public String getMsg() { return msg; }

    public void setReportTime(long reportTime) { this.reportTime = reportTime; }

    public void setReportUserId(int reportUserId) { this.reportUserId = reportUserId; }

    public void setTimeStamp(int timeStamp) { this.timeStamp = timeStamp; }

    public void setLength(double length) { this.length = length; }
}
