/*
 * Mutable record holding a cell key, a location string, a block id and a fresh time. It can be
 * built empty and filled through setters, or built in one step with the four-argument constructor.
 */
package com.tencent.map.geolocation.offline;

import c.t.m.location.DbKey;

public class TxBlockInfoDao {

    /**
     * cellKey is the only field in this record with the DbKey annotation.
     */
    @DbKey
    private String cellKey;
    private String location;

    private String blockId;
    private long freshTime;

    public TxBlockInfoDao() {
    }

    public String getBlockId() {
        return blockId;
    }

    public String getCellKey() {
        return cellKey;
    }

    public long getFreshTime() {
        return freshTime;
    }

    public String getLocation() {
        return location;
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public void setCellKey(String cellKey) {
        this.cellKey = cellKey;
    }

    public void setFreshTime(long freshTime) {
        this.freshTime = freshTime;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * The printed label reads TxCacheBlockDao rather than this class's name, so log lines for this
     * record show that text.
     */
    @Override
    public String toString() {
        return "TxCacheBlockDao{" +
        "cellKey='" + cellKey + '\'' +
	", location='" + location + '\'' +
	", blockId='" + blockId + '\'' +
	", freshTime=" + freshTime +
	'}';
    }

    public TxBlockInfoDao(String cellKey, String location, String blockId, long freshTime) {
        this.cellKey = cellKey;
        this.location = location;
        this.blockId = blockId;
        this.freshTime = freshTime;
    }

}
