/*
 * Immutable value holding an id, a pid and a name, compared by content.
 */
package com.calsalix.wxsjdh.bean

data class CityDataNew(val id: Int,val pid: Int,val name: String)
