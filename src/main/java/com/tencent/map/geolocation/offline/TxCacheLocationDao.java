/*
 * Mutable record holding a location string and its creation time; it can be built empty and filled
 * through setters or built with the two-argument constructor.
 */
package com.tencent.map.geolocation.offline;

import c.t.m.location.DbKey;

public class TxCacheLocationDao {
    /**
     * Here the location string itself, not a separate id, carries the DbKey annotation.
     */
    @DbKey
    private String location;
    private long createTime;

    public TxCacheLocationDao() {
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getLocation() {
        return location;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    @Override
    public String toString() {
        return "TxCacheLocationDao{" +
        "location='" + location + '\'' +
	", createTime=" + createTime +
	'}';
    }

    public TxCacheLocationDao(String location, long createTime) {
        this.location = location;
        this.createTime = createTime;
    }

}
