/*
 * Immutable record of one toll stretch: entrance station name, exit station name and fee, all
 * final and set only by the constructor. toString quotes both names, e.g. new TollStationItem("A",
 * "B", 25) prints TollStationItem{entranceStationName='A', exitStationName='B', fee=25}, and a
 * null name prints as 'null'.
 */
package com.tencent.map.navi.data;

/**
 * toll station entrance, exit and fee
 * 
 * 
 */
public class TollStationItem {

    private final String entranceStationName;

    private final String exitStationName;

    private final int fee;
    
    public TollStationItem(String entranceStationName, String exitStationName, int fee) {
       this.entranceStationName = entranceStationName;
       this.exitStationName = exitStationName;
       this.fee = fee;
    }

    /**
     * 获取高速入口收费站名
     * 
     * @return 收费站名
     */
    public String getEntranceStationName() {
		return entranceStationName;
	}

    /**
     * 获取高速出口站名
     * 
     * @return 收费站名
     */
    public String getExitStationName() {
		return exitStationName;
	}

    /**
     * 获取入出口收费站费用
     * 
     * @return 收费
     */
	public int getFee() {
		return fee;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("TollStationItem{");
		sb.append("entranceStationName='").append(entranceStationName).append('\'');
		sb.append(", exitStationName='").append(exitStationName).append('\'');
		sb.append(", fee=").append(fee);
		sb.append('}');
		return sb.toString();
	}
}
