/*
 * Data class carrying one index, so two events are equal when their indices match.
 */
package com.calsalix.wxsjdh.bean

data class ToFragmentEvent(val index: Int)
