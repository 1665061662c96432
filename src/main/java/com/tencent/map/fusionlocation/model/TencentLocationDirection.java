/*
 * Mutable holder for a direction, its timestamp and an integer accuracy, set through the
 * constructor or setters and printed by toString.
 */
package com.tencent.map.fusionlocation.model;

public class TencentLocationDirection {

	private double direction;

	private long timestamp;

	private int accuracy;

	/**
	 * Values are stored as given, and neither the constructor nor any setter checks their range.
	 */
	public TencentLocationDirection(double direction, long timestamp, int accuracy) {
		this.direction = direction;
		this.timestamp = timestamp;
		this.accuracy = accuracy;
	}

	public int getAccuracy() {
		return accuracy;
	}

	public double getDirection() {
		return direction;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setAccuracy(int accuracy) {
		this.accuracy = accuracy;
	}

	public void setDirection(double direction) {
		this.direction = direction;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
	
	@Override
	public String toString() {
		return "TencentLocationDirection [" + "direction= " + direction + ", timestamp= " + timestamp + ", acc= "
				+ accuracy + "]";
	}

}
