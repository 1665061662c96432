/*
 * Holds one snapshot of guidance state during navigation: road names around the current position,
 * turn directions and icons, current and limit speed, distances and times left or already passed,
 * plus speed-monitor, camera, waypoint, traffic-light and tips-map data. Every field is read and
 * written through plain accessors with no cross-field checks, so the fields agree with each other
 * only as far as the caller sets them together. Only the passed-distance and passed-time setters
 * return this for chaining; the others return void. toString prints a fixed subset of fields for
 * logging.
 */
package com.tencent.map.navi.data;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * 导航过程信息
 */
public class NavigationData {
	
	private String mCurrentRoadName;

	private String mNextRoadName;
	
	private String exitName;
	
	private String entranceName;

	private String mNextNextRoadName;
	
	/**
	 * Starts at -1 rather than the int default of 0, so getTurnDirection returns -1 until
	 * setTurnDirection is called and an unset object can be told apart from one given direction 0.
	 */
	private int turnDirection = -1;
	
	/**
	 * Uses the same -1 default as turnDirection, for the turn after the next one.
	 */
	private int nextNextTurnDirection = -1;
	
	/**
	 * Both icon fields store the caller's Bitmap reference itself, so the owner of the bitmap must
	 * keep it usable for as long as this object is read.
	 */
	private Bitmap mNextTurnIcon;

	private Bitmap mTurnIcon;


	private int mCurrentSpeed;

	private int mLimitSpeed;

	private int mDistanceToNextRoad;

	private int mLeftDistance;

	private int mLeftTime;
	
	/**
	 * Like the other int fields, these read 0 until their setters are called; they are the two
	 * values set through the chainable setters.
	 */
	private int hasPassedDistance;

	private int hasPassedTime;
	
	private TNKSpeedMonitorStatus speedMonitorStatus;
	
	private ElectronicEye electronicEye;
	
	/**
	 * Stored and returned by reference, so changes to the caller's list show through
	 * getToWayPointInfos.
	 */
	private ArrayList<TNKNaviToWayPointInfo> toWayPointInfos;

	private int remainTrafficLightCount;

	private int nextMapRemainingDistance;
	
	private int nextMapTotalDistance;
	
	private String tipsText;
	
	private boolean isShowingTipsMap;
	
	/**
	 * Both boolean flags read false until their setters are called.
	 */
	private boolean isSpeedingReminder;

	/**
	 * 获得当前道路名称
	 * 
	 * @return 当前道路名称
	 */
	public String getCurrentRoadName() {
		return mCurrentRoadName;
	}

	/**
	 * 设置当前道路名称
	 * 
	 * @param name
	 */
	public void setCurrentRoadName(String name) {
		mCurrentRoadName = name;
	}
	
	/**
	 * 获得前面道路名称
	 * 
	 * @return 前面道路名称
	 */
	public String getNextRoadName() {
		return mNextRoadName;
	}
	
	/**
	 * 设置已行驶距离
	 * 
	 * @return 当前对象
	 */
	public NavigationData setHasPassedDistance(int hasPassedDistance) {
	    this.hasPassedDistance = hasPassedDistance;
	    return this;
	}
	
	/**
	 * 设置已行驶时间
	 * 
	 * @return 当前对象
	 */
	public NavigationData setHasPassedTime(int hasPassedTime) {
	    this.hasPassedTime = hasPassedTime;
	    return this;
	}

	/**
	 * 设置前面道路名称
	 * 
	 * @param nextRoadName
	 *            前面道路名称
	 */
	public void setNextRoadName(String nextRoadName) {
		mNextRoadName = nextRoadName;
	}

	/**
	 * 获得第二个前面道路名称
	 * 
	 * @return 第二个前面道路名称
	 */
	public String getNextNextRoadName() {
		return mNextNextRoadName;
	}

	/**
	 * 设置第二个前面道路名称
	 * 
	 * @param nextNextRoadName
	 *            第二个前面道路名称
	 */
	public void setNextNextRoadName(String nextNextRoadName) {
		mNextNextRoadName = nextNextRoadName;
	}

	/**
	 * 获得限速
	 * 
	 * @return 限速
	 */
	public int getLimitSpeed() {
		return mLimitSpeed;
	}

	/**
	 * 设置限速
	 * 
	 * @param limitSpeed
	 *            限速
	 */
	public void setLimitSpeed(int limitSpeed) {
		mLimitSpeed = limitSpeed;
	}

	/**
	 * 获得当前速度
	 * 
	 * @return 当前速度
	 */
	public int getCurrentSpeed() {
		return mCurrentSpeed;
	}

	/**
	 * 设置当前速度
	 * 
	 * @param speed
	 *            当前速度
	 */
	public void setCurrentSpeed(int speed) {
		mCurrentSpeed = speed;
	}

	/**
	 * 获得距离下一条道路
	 * 
	 * @return 距离下一条道路
	 */
	public int getDistanceToNextRoad() {
		return mDistanceToNextRoad;
	}

	/**
	 * 设置距离下一条道路
	 * 
	 * @param distanceToNextRoad
	 *            距离下一条道路
	 */
	public void setDistanceToNextRoad(int distanceToNextRoad) {
		mDistanceToNextRoad = distanceToNextRoad;
	}

	/**
	 * 获得距离目的地距离
	 * 
	 * @return 距离目的地距离
	 */
	public int getLeftDistance() {
		return mLeftDistance;
	}

	/**
	 * 设置距目的地距离
	 * 
	 * @param distanceToEnd
	 *            距目的地距离
	 */
	public void setLeftDistance(int distanceToEnd) {
		mLeftDistance = distanceToEnd;
	}
	
	/**
	 * 获得剩余时间
	 * 
	 * @return
	 */
	public int getLeftTime() {
		return mLeftTime;
	}

	/**
	 * 设置剩余时间
	 * 
	 * @param leftTime
	 */
	public void setLeftTime(int leftTime) {
		mLeftTime = leftTime;
	}

	
	public int getTurnDirection() {
		return turnDirection;
	}

	public void setTurnDirection(int turnDirection) {
		this.turnDirection = turnDirection;
	}


	public Bitmap getNextTurnIcon() {
		return mNextTurnIcon;
	}

	/**
	 * 设置下一个导航动作图标
	 * 
	 * @param turnIcon
	 */
	public void setNextTurnIcon(Bitmap turnIcon) {
		// The == check compares object identity, so passing the same Bitmap again returns early,
		// while a different Bitmap with identical pixels still replaces the field.
		if (mNextTurnIcon == turnIcon)
			return;
		mNextTurnIcon = turnIcon;
	}
	

	public int getNextNextTurnDirection() {
		return nextNextTurnDirection;
	}

	public void setNextNextTurnDirection(int nextNextTurnDirection) {
		this.nextNextTurnDirection = nextNextTurnDirection;
	}

	public Bitmap getTurnIcon() {
		return mTurnIcon;
	}

	public void setTurnIcon(Bitmap turnIcon) {
		// Same identity check as setNextTurnIcon, applied to the current-turn icon.
		if (mTurnIcon == turnIcon)
			return;
		mTurnIcon = turnIcon;
	}
	
	public int getHasPassedDistance() {
	    return hasPassedDistance;
	}
	
	public int getHasPassedTime() {
	    return hasPassedTime;
	}
	
	public TNKSpeedMonitorStatus getSpeedMonitorStatus() {
		return speedMonitorStatus;
	}
	public void setSpeedMonitorStatus(TNKSpeedMonitorStatus speedMonitorStatus) {
		this.speedMonitorStatus = speedMonitorStatus;
	}
	
	public ElectronicEye getElectronicEye() {
		return electronicEye;
	}

	public void setElectronicEye(ElectronicEye electronicEye) {
		this.electronicEye = electronicEye;
	}
	
	public String getExitName() {
		return exitName;
	}

	public void setExitName(String exitName) {
		this.exitName = exitName;
	}

	public String getEntranceName() {
		return entranceName;
	}

	public void setEntranceName(String entranceName) {
		this.entranceName = entranceName;
	}
	
	public ArrayList<TNKNaviToWayPointInfo> getToWayPointInfos() {
		return toWayPointInfos;
	}

	public void setToWayPointInfos(ArrayList<TNKNaviToWayPointInfo> toWayPointInfos) {
		this.toWayPointInfos = toWayPointInfos;
	}

	public int getRemainTrafficLightCount() {
		return remainTrafficLightCount;
	}

	public void setRemainTrafficLightCount(int remainTrafficLightCount) {
		this.remainTrafficLightCount = remainTrafficLightCount;
	}
	
	public String getTipsText() {
		return tipsText;
	}

	public void setTipsText(String tipsText) {
		this.tipsText = tipsText;
	}


	public boolean isShowingTipsMap() {
		return isShowingTipsMap;
	}

	/**
	 * Follows the JavaBean naming for a boolean property, pairing with isShowingTipsMap.
	 */
	public void setShowingTipsMap(boolean isShowingTipsMap) {
		this.isShowingTipsMap = isShowingTipsMap;
	}

	public int getNextMapRemainingDistance() {
		return nextMapRemainingDistance;
	}

	public void setNextMapRemainingDistance(int nextMapRemainingDistance) {
		this.nextMapRemainingDistance = nextMapRemainingDistance;
	}


	public int getNextMapTotalDistance() {
		return nextMapTotalDistance;
	}

	public void setNextMapTotalDistance(int nextMapTotalDistance) {
		this.nextMapTotalDistance = nextMapTotalDistance;
	}
	

	public boolean isSpeedingReminder() {
		return isSpeedingReminder;
	}

	public void setSpeedingReminder(boolean isSpeedingReminder) {
		this.isSpeedingReminder = isSpeedingReminder;
	}

	@Override
	public String toString() {
		// Prints only the limit speed, speed, current and next road, distance to next road,
		// distance to end and left time; a null road name is appended as the text null, e.g.
		// {limitSpeed:60, speed:55, currentRoad:null, nextRoad:null, distanceToNextRoad:0,
		// distanceToEnd:0, leftTime:0}.
		StringBuilder sb = new StringBuilder();
		sb.append("{limitSpeed:");
		sb.append(mLimitSpeed);
		sb.append(", speed:");
		sb.append(mCurrentSpeed);
		sb.append(", currentRoad:");
		sb.append(mCurrentRoadName);
		sb.append(", nextRoad:");
		sb.append(mNextRoadName);
		sb.append(", distanceToNextRoad:");
		sb.append(mDistanceToNextRoad);
		sb.append(", distanceToEnd:");
		sb.append(mLeftDistance);
		sb.append(", leftTime:");
		sb.append(mLeftTime);
		sb.append("}");
		return sb.toString();
	}


}
