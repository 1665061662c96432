/*
 * Immutable record of one id, eight oil fields kept as Strings, a date String and a cid.
 */
package com.calsalix.wxsjdh.bean

data class PriceData(
    val id: Int,
    val oilX35: String,
    val oilX20: String,
    val oilX10: String,
    val oilX0: String,
    val oilX89: String,
    val oilX92: String,
    val oilX95: String,
    val oilX98: String,
    val date: String,
    val cid: Int
)
