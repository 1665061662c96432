/*
 * Plain holder of one index, compared by reference because it is not a data class.
 */
package com.calsalix.wxsjdh.bean

class SelectTab(val index:Int)
