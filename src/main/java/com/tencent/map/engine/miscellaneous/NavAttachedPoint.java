/*
 * Carries one navigation fix: the raw location with speed, bearing, accuracy and altitude, the
 * point it is attached to on a route with segment and point indexes, remaining distance, time and
 * traffic lights, and camera zoom and tilt for 2D and 3D views. All fields are public and mutable.
 * Equality and hashing use only location and attached. The copy constructor assigns field by
 * field, so reference values such as the LatLng objects and the backupRoutePoints list are shared
 * with the source rather than duplicated.
 */
package com.tencent.map.engine.miscellaneous;

import com.tencent.map.ama.data.route.BackupRoutePoint;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Objects;

public class NavAttachedPoint {
    public int actionLength;
    public ArrayList<BackupRoutePoint> backupRoutePoints;
    public EnlargedStrategy enlargedStrategy;
    public LatLng enlargedEventPoint;

    public NavEventPoint eventPoint;

    /**
     * Defaults to false, and the copy constructor carries the source's value over.
     */
    public boolean isValidAttach = false;

    public int preIntersectionDistance;
    public double altitude;
    public float nextIntersectionDistance;
    public float accuarcy;
    public float velocity;

    public int remainTrafficLightCount;

    public String fusionProvider;

    public LatLng location;
    public float locationDirection;

    public int segmentIndex = 0;
    public float roadDirection;
    public int prePointIndex = -1;

    public int nextIntersectionPointIndex;
    public String provider;
    public float zoomlevelFor3D = 17.0f;
    public float overlookingFor3D = 40.0f;
    public float zoomlevelFor2D = 17.0f;
    public float overlookingFor2D = 0.0f;
    public String routeID;
    public boolean mockGPS = false;
    public LatLng attached;

    public int source;

    public int remainDistance;

    public int remainTime;

    public boolean highway;

    public long timeStamp;

    public enum EnlargedStrategy {
        INTERSECTION_ENLARGED,
        CURVE_ENLARGED,
        TRAFFICJAM_ENLARGED,
        NORMALROUTE_ENLARGED
    }

    public NavAttachedPoint() {
    }

    // Two points are equal when both the raw and the attached location match.
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        NavAttachedPoint p = (NavAttachedPoint) obj;
        // Objects.equals treats two nulls as matching, so two instances whose location and
        // attached are both null are equal.
        if (Objects.equals(location, p.location) && Objects.equals(attached, p.attached)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the same two fields that equals compares, so equal points hash alike.
        // Objects.hashCode gives 0 for null, so a point with both fields null hashes to 0.
        // Changing location or attached while the object sits in a hash-based collection changes
        // its hash.
        return (Objects.hashCode(location) * 31) + Objects.hashCode(attached);
    }

    @Override
    public String toString() {
        // With either location missing, only the two raw values are concatenated, which avoids
        // calling toString on a null LatLng.
        if (location == null || attached == null) {
            return "[isValidAttach:" + location + "," + attached + "]";
        }
        return "[isValidAttach:" + isValidAttach + ", location:(" + location.toString() + ")" + ", attached:(" + attached.toString() + ")" + ", segmentIndex:" + segmentIndex + ", prePointIndex:" + prePointIndex + ", direction:" + roadDirection + ", speed: " + velocity + "]";
    }

    /**
     * Fields not assigned here keep their defaults in the copy: actionLength, enlargedStrategy,
     * enlargedEventPoint and eventPoint. Passing null throws NullPointerException on the first
     * read.
     */
    public NavAttachedPoint(NavAttachedPoint p) {
        this.timeStamp = p.timeStamp;
        this.location = p.location;
        this.altitude = p.altitude;
        this.accuarcy = p.accuarcy;
        this.locationDirection = p.locationDirection;
        this.velocity = p.velocity;
        this.isValidAttach = p.isValidAttach;
        this.attached = p.attached;
        this.segmentIndex = p.segmentIndex;
        this.prePointIndex = p.prePointIndex;
        this.roadDirection = p.roadDirection;
        this.source = p.source;
        this.provider = p.provider;
        this.fusionProvider = p.fusionProvider;
        this.highway = p.highway;
        this.zoomlevelFor3D = p.zoomlevelFor3D;
        this.overlookingFor3D = p.overlookingFor3D;
        this.zoomlevelFor2D = p.zoomlevelFor2D;
        this.overlookingFor2D = p.overlookingFor2D;
        this.mockGPS = p.mockGPS;
        this.backupRoutePoints = p.backupRoutePoints;
        this.preIntersectionDistance = p.preIntersectionDistance;
        this.nextIntersectionDistance = p.nextIntersectionDistance;
        this.nextIntersectionPointIndex = p.nextIntersectionPointIndex;
        this.remainTrafficLightCount = p.remainTrafficLightCount;
        this.remainDistance = p.remainDistance;
        this.remainTime = p.remainTime;
        this.routeID = p.routeID;
    }
}
