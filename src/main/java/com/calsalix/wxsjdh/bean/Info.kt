/*
 * Plain holder of an Int img and a String title, compared by reference rather than content.
 */
package com.calsalix.wxsjdh.bean

class Info(
    val img: Int,
    val title: String
)
