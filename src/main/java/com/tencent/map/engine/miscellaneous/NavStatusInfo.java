/*
 * Keeps the latest navigation status: current and next road names, speed, direction, distance to
 * the next road, and remaining distance and time. Each setter writes only when the new value
 * differs from the stored one, and then sets the changed flag, so repeating a value leaves both
 * untouched.
 */
package com.tencent.map.engine.miscellaneous;

import com.tencent.map.bitmap.StringUtils;

public class NavStatusInfo {
    private String mCurrentRoadName;
    private int mCurrentSpeed;
    private int mDistanceToNextRoad;
    private int mLeftDistance;
    private int mLeftTime;
    private String mNextRoadName;
    private int direction;
    // Set whenever a setter actually changes a value.
    private boolean changed;

    public String getCurrentRoadName() {
        return this.mCurrentRoadName;
    }

    public int getCurrentSpeed() {
        return this.mCurrentSpeed;
    }

    public int getDirection() {
        return this.direction;
    }

    public int getDistanceToNextRoad() {
        return this.mDistanceToNextRoad;
    }

    public int getLeftDistance() {
        return this.mLeftDistance;
    }

    public int getLeftTime() {
        return this.mLeftTime;
    }

    public String getNextRoadName() {
        return this.mNextRoadName;
    }

    public void setCurrentRoadName(String currentRoadName) {
        // Names for which StringUtils.isEmpty is true are skipped, so an empty update never
        // replaces a known road name; equals is called on the argument only after that check.
        if (!StringUtils.isEmpty(currentRoadName) && !currentRoadName.equals(this.mCurrentRoadName)) {
            this.mCurrentRoadName = currentRoadName;
            this.changed = true;
        }
    }

    public void setCurrentSpeed(int currentSpeed) {
        // E.g. calling setCurrentSpeed(40) twice sets changed on the first call only.
        if (this.mCurrentSpeed != currentSpeed) {
            this.mCurrentSpeed = currentSpeed;
            this.changed = true;
        }
    }

    public void setDirection(int direction) {
        if (this.direction != direction) {
            this.direction = direction;
            this.changed = true;
        }
    }

    public void setDistanceToNextRoad(int distanceToNextRoad) {
        if (this.mDistanceToNextRoad != distanceToNextRoad) {
            this.mDistanceToNextRoad = distanceToNextRoad;
            this.changed = true;
        }
    }

    public void setLeftDistance(int leftDistance) {
        if (this.mLeftDistance != leftDistance) {
            this.mLeftDistance = leftDistance;
            this.changed = true;
        }
    }

    public void setLeftTime(int leftTime) {
        // Also skips zero and negative times: after setLeftTime(120), setLeftTime(0) keeps 120 and
        // leaves changed as it was.
        if (this.mLeftTime != leftTime && leftTime > 0) {
            this.mLeftTime = leftTime;
            this.changed = true;
        }
    }

    public void setNextRoadName(String nextRoadName) {
        // Same rule as setCurrentRoadName.
        if (!StringUtils.isEmpty(nextRoadName) && !nextRoadName.equals(this.mNextRoadName)) {
            this.mNextRoadName = nextRoadName;
            this.changed = true;
        }
    }
}
