/*
 * Immutable value pairing an id and a packageName with a Long contactInfo.
 */
package com.calsalix.wxsjdh.bean

data class ContactInfo(val id: Int, val contactInfo: Long, val packageName: String)
