/*
 * Holds a speed limit over a span bounded by from and to, as three int fields set without checks.
 */
package com.tencent.map.engine.miscellaneous;

public class SpeedLimitSegment {
    private int from;
    private int limitSpeed;
    private int to;

    public int getTo() {
        return this.to;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void setLimitSpeed(int limitSpeed) {
        this.limitSpeed = limitSpeed;
    }

    public void setTo(int to) {
        this.to = to;
    }
}
