package com.calsalix.weatherlib.bean

/**
 * The weather at one hour of the day.
 */
data class SVTimeWeatherInfo(
    val time: String = "",
    val temperature: String = "",
    val weather: String = ""
)
