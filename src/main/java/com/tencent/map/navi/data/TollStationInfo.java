/*
 * Wraps the list of toll station items for a route. The list reference is final and set only in
 * the constructor, but the list is not copied, so changes the caller makes to it show here.
 */
package com.tencent.map.navi.data;

import java.util.List;

public class TollStationInfo {

    private final List<TollStationItem> stationItems;

    public TollStationInfo(List<TollStationItem> stationItems) {
        this.stationItems = stationItems;
    }

    /**
     * 获取高速收费站信息列表
     * 
     * @return 高速收费站信息列表
     */
	public List<TollStationItem> getStationItems() {
		return stationItems;
	}

	@Override
	public String toString() {
		// Relies on the list's own toString, which prints each item through
		// TollStationItem.toString.
		final StringBuilder sb = new StringBuilder("TollStationInfo{");
		sb.append("stationItems=").append(stationItems);
		sb.append('}');
		return sb.toString();
	}
}
