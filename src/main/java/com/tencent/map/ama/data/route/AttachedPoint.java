/*
 * Holds one snapshot of a position matched onto a route: the raw location and the point it was
 * attached to, indexes, headings, speed, a timestamp, what remains of the trip, and event,
 * enlarged-view and backup-route data. Each private field is written only through its setter and
 * read back through its getter. No value is checked or derived from another, so the object is only
 * as consistent as whoever fills it. Four public camera fields start at fixed zoom and tilt values
 * and may be overwritten directly. toString reports a subset of fields, and only once both
 * positions are set.
 */
package com.tencent.map.ama.data.route;

import com.tencent.map.engine.miscellaneous.NavAttachedPoint;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;

public class AttachedPoint
{
    private int actionLength;
    /**
     * Held by reference: the setter stores the caller's list and the getter returns that same
     * list, so a change made on either side is seen by both.
     */
    private ArrayList<BackupRoutePoint> backupRoutePoints;
    private LatLng enlargedEventPoint;
    private NavAttachedPoint.EnlargedStrategy enlargedStrategy;
    private EventPoint eventPoint;
    private boolean isValidAttach;
    /**
     * Raw position as supplied; toString prints nothing unless both this and mAttached are set.
     */
    private LatLng location;
    private LatLng mAttached;
    private boolean mHighway;
    private float mLocationDirection;
    /**
     * Stored as given with no bounds check; toString prints it next to mSegmentIndex.
     */
    private int mPrePointIndex;
    private float mRoadDirection;
    private int mSegmentIndex;
    private long mTimeStamp;
    private float mVelocity;
    /**
     * Public and accessed directly, while nextIntersectionPointIndex beside it goes through a
     * getter and setter.
     */
    public float nextIntersectionDistance;
    private int nextIntersectionPointIndex;
    private int remainDistance;
    /**
     * Remaining time, distance and traffic-light count are plain ints copied in and out; nothing
     * here keeps them in step with location.
     */
    private int remainTime;
    private int remainTrafficLightCount;
    private String routeID;
    /**
     * Per-instance camera defaults: both modes start at zoom 17, with tilt 40 for 3D and 0 (flat)
     * for 2D. Changing one object's values leaves every other object at these defaults.
     */
    public float zoomlevelFor3D = 17F;
    public float overlookingFor3D = 40F;
    public float zoomlevelFor2D = 17F;
    public float overlookingFor2D = 0F;
    
    public int getActionLength()
    {
        return actionLength;
    }
    
    public LatLng getAttached()
    {
        return mAttached;
    }
    
    public ArrayList<BackupRoutePoint> getBackupRoutePoints()
    {
        return backupRoutePoints;
    }
    
    public LatLng getEnlargedEventPoint()
    {
        return enlargedEventPoint;
    }
    
    public NavAttachedPoint.EnlargedStrategy getEnlargedStrategy()
    {
        return enlargedStrategy;
    }
    
    public EventPoint getEventPoint()
    {
        return eventPoint;
    }
    
    public LatLng getLocation()
    {
        return location;
    }
    
    public float getLocationDirection()
    {
        return mLocationDirection;
    }
    
    public int getNextIntersectionPointIndex()
    {
        return nextIntersectionPointIndex;
    }
    
    public int getPrePointIndex()
    {
        return mPrePointIndex;
    }
    
    public int getRemainDistance()
    {
        return remainDistance;
    }
    
    public int getRemainTime()
    {
        return remainTime;
    }
    
    public int getRemainTrafficLightCount()
    {
        return remainTrafficLightCount;
    }
    
    public float getRoadDirection()
    {
        return mRoadDirection;
    }
    
    public String getRouteID()
    {
        return routeID;
    }
    
    public int getSegmentIndex()
    {
        return mSegmentIndex;
    }
    
    public long getTimeStamp()
    {
        return mTimeStamp;
    }
    
    public float getVelocity()
    {
        return mVelocity;
    }
    
    public boolean isHighway()
    {
        return mHighway;
    }
    
    public boolean isValidAttach()
    {
        return isValidAttach;
    }
    
    public void setActionLength(int actionLength)
    {
        this.actionLength = actionLength;
    }
    
    public void setAttached(LatLng attached)
    {
        mAttached = attached;
    }
    
    public void setBackupRoutePoints(ArrayList<BackupRoutePoint> backupRoutePoints)
    {
        this.backupRoutePoints = backupRoutePoints;
    }
    
    public void setEnlargedEventPoint(LatLng enlargedEventPoint)
    {
        this.enlargedEventPoint = enlargedEventPoint;
    }
    
    public void setEnlargedStrategy(NavAttachedPoint.EnlargedStrategy enlargedStrategy)
    {
        this.enlargedStrategy = enlargedStrategy;
    }
    
    public void setEventPoint(EventPoint eventPoint)
    {
        this.eventPoint = eventPoint;
    }
    
    public void setHighway(boolean highway)
    {
        mHighway = highway;
    }
    
    public void setLocation(LatLng location)
    {
        this.location = location;
    }
    
    public void setLocationDirection(float locationDirection)
    {
        mLocationDirection = locationDirection;
    }
    
    public void setNextIntersectionPointIndex(int nextIntersectionPointIndex)
    {
        this.nextIntersectionPointIndex = nextIntersectionPointIndex;
    }
    
    public void setPrePointIndex(int prePointIndex)
    {
        mPrePointIndex = prePointIndex;
    }
    
    public void setRemainDistance(int remainDistance)
    {
        this.remainDistance = remainDistance;
    }
    
    public void setRemainTime(int remainTime)
    {
        this.remainTime = remainTime;
    }
    
    public void setRemainTrafficLightCount(int remainTrafficLightCount)
    {
        this.remainTrafficLightCount = remainTrafficLightCount;
    }
    
    public void setRoadDirection(float roadDirection)
    {
        mRoadDirection = roadDirection;
    }
    
    public void setRouteID(String routeID)
    {
        this.routeID = routeID;
    }
    
    public void setSegmentIndex(int segmentIndex)
    {
        mSegmentIndex = segmentIndex;
    }
    
    public void setTimeStamp(long timeStamp)
    {
        mTimeStamp = timeStamp;
    }
    
    public void setValidAttach(boolean validAttach)
    {
        isValidAttach = validAttach;
    }
    
    public void setVelocity(float velocity)
    {
        mVelocity = velocity;
    }
    
    /**
     * Prints validity, both positions, the segment and previous point indexes, road direction
     * (labelled direction) and velocity (labelled speed); event, remaining-trip, backup and camera
     * fields are left out.
     */
    public String toString()
    {
        // A missing position gives an empty string instead of a partial record, so the log line
        // for such a point is blank.
        if ((location == null) || (mAttached == null)) {
            return "";
        }
        return new StringBuilder("[isValidAttach: ").append(isValidAttach).append(", location: ").append(location)
                .append(", attached: ").append(mAttached).append(", segmentIndex: ").append(mSegmentIndex)
                .append(", prePointIndex: ").append(mPrePointIndex).append(", direction:").append(mRoadDirection)
                .append(", speed: ").append(mVelocity).append("]").toString();
    }
}
