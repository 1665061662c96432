/*
 * Pairs a distance with a position; the three-argument constructor takes longitude before
 * latitude, and the empty one leaves all three at 0.
 */
package com.tencent.map.ama.data.route;

public class RouteDisMarker {

	// 距离
	public int mDistance = 0;
	// 地图坐标点
	public double mLongitude = 0;
	public double mLatitude = 0;

	public RouteDisMarker() {

	}

	public RouteDisMarker(int mDistance, double mLongitude, double mLatitude) {
		this.mDistance = mDistance;
		this.mLongitude = mLongitude;
		this.mLatitude = mLatitude;
	}

}
