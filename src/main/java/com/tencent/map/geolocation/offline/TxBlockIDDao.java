/*
 * Mutable record pairing a block id with its fresh time; it can be built empty and filled through
 * setters or built in one step with the two-argument constructor.
 */
package com.tencent.map.geolocation.offline;

import c.t.m.location.DbKey;

public class TxBlockIDDao {
    /**
     * Of the two fields, only blockId carries the DbKey annotation.
     */
    @DbKey
    private String blockId;
    private long freshTime;

    public TxBlockIDDao() {
    }

    public String getBlockId() {
        return blockId;
    }

    public long getFreshTime() {
        return freshTime;
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public void setFreshTime(long freshTime) {
        this.freshTime = freshTime;
    }

    /**
     * A null blockId prints as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "TxBlockIDDao{" +
        "blockId='" + blockId + '\'' +
	", freshTime=" + freshTime +
	'}';
    }

    public TxBlockIDDao(String blockId, long freshTime) {
        this.blockId = blockId;
        this.freshTime = freshTime;
    }

}
