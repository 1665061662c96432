package com.calsalix.wxsjdh.bean

/**
 * EventBus event of a click; MainActivity plays the click feedback when both flags are true.
 */
class EB_ClickEvent(val clickEvent: Boolean, val clickFromAdd: Boolean)
