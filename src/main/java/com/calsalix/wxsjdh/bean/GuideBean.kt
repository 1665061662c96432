/*
 * Mutable holder for one nullable Int, resId, which defaults to null.
 */
package com.calsalix.wxsjdh.bean

class GuideBean(
    var resId: Int? = null,
)
