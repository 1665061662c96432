/*
 * Serializable mutable entry whose id defaults to a random UUID and whose addTime defaults to the
 * creation time.
 */
package com.calsalix.wxsjdh.bean

import java.io.Serializable
import java.util.UUID

class ScheduleItem(var content: String,var addTime:Long = System.currentTimeMillis(),var id:String = UUID.randomUUID().toString()):Serializable{

    /**
     * Copies content and addTime from item but keeps this id, so the entry stays the same one
     * after an edit.
     */
    fun setNew(item: ScheduleItem){
        this.content = item.content
        this.addTime = item.addTime
    }
}
