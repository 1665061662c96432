/*
 * Holds one traffic event on a route: a type code from the constants below, a shape code (point or
 * line), start and end positions both as integer coordinates and as LatLng, the speed there,
 * reporting details and a message. getTraficByEventType folds the event type into a level code
 * from 0 to 4, and toString prints most fields for logs. Instances are plain mutable data, read
 * field by field by NavigationConverter.toTrafficStatus.
 */
package com.tencent.map.ama.data.route;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class RouteTrafficEvent {

    //事件类型
    public static final int EVENT_SLOW = 0; //缓行
    public static final int EVENT_JAM = 1;//拥堵
    public static final int EVENT_ACCIDENT = 2; //交通事故
    public static final int EVENT_POLICE = 3;
    public static final int EVENT_DRINK = 4;//酒后驾车
    public static final int EVENT_CONSTRUCTION = 5;//道路施工
    public static final int EVENT_DANGER = 6;//道路危险
    public static final int EVENT_RAIN = 7;//风/雨/雪
    public static final int EVENT_ICE = 8;//冰雪
    public static final int EVENT_CONTROL = 9;//交通管制
    public static final int EVENT_SHOW = 10;
    public static final int EVENT_OTHER = 11;//其他
    public static final int EVENT_UNCROWDED = 12;//畅通
    public static final int EVENT_DROP = 13;
    public static final int EVENT_TIPS = 14;//提示

    public static final int EVENT_OIL = 200;
    public static final int EVENT_DARK_JAM = 201;//深度拥堵

    public static final int EVENT_HAPPY = 100;
    public static final int EVENT_BAD = 101;

    /**
     * One above the largest type constant, 201.
     */
    public static final int EVENT_MAXTYPE = 202;

    public int eventId;        //事件ID
    public int eventType;        //事件类型
    public int informType;
    public int shapeType;        //形状类型
    public int speed;        //事件发生处路况速度
    public int coorStart;        //起始坐标
    public int coorEnd;        //终点坐标
    public int timeStamp;
    public int reportUserId;        //事件上报用户
    public long reportTime;        //事件上报时间
    public double length; //事件长度
    public int passTime; //通过时间

    public LatLng startPoint;        //起始点
    public LatLng endPoint;        //终点

    public String msg;        //事件描述信息

    /**
     * Values for shapeType.
     */
    public static final int SHAPE_POINT = 0;//路况事件类型点
    public static final int SHAPE_LINE = 1;//路况事件类型线
    /**
     * Maps an event type to a level code: uncrowded gives 0, slow 1, jam 2 and dark jam 4. Every
     * other type, including accidents or an unlisted value such as 99, falls through to 3.
     */
    public static int getTraficByEventType(int eventType) {
        switch (eventType){
            case EVENT_SLOW:
                return 1;
            case EVENT_JAM:
                return 2;
            case EVENT_UNCROWDED:
                return 0;
            case EVENT_DARK_JAM:
                return 4;
        }
        return 3;
    }
    @Override
    public String toString() {
        // Leaves out reportUserId, passTime and the two LatLng points, so logs show only the
        // integer coordinates.
        return "RouteTrafficEvent{" + "eventId: " + eventId + ", eventType: " + eventType + ", informType: " + informType +
                ", shapeType: " + shapeType + ", speed: " + speed + ", coorStart: " + coorStart + ", coorEnd: " + coorEnd +
                ", msg: " + msg + ", timeStamp: " + timeStamp + ", reportTime: " + reportTime + ", length: " + length + "}";
    }

}
