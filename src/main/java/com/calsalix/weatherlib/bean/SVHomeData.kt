package com.calsalix.weatherlib.bean

/**
 * The current weather of the weather pages.
 */
data class SVHomeData(
    val city: String = "",
    val temperature: String = "",
    val weather: String = "",
    val humidity: String = "",
    val wind: String = "",
    val updateTime: String = ""
)
