/*
 * Generic envelope pairing an Int code and info text with a payload of type T.
 */
package com.calsalix.wxsjdh.bean

data class ResponseData<T>(val code: Int, val info: String, val data: T)
