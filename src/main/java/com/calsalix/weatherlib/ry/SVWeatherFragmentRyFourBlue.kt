package com.calsalix.weatherlib.ry

import app.weather.task.ry.RyFourWeatherTask
import com.calsalix.weatherlib.SVBaseWeatherFragment

/**
 * Weather page with the current weather and the hours.
 */
class SVWeatherFragmentRyFourBlue : SVBaseWeatherFragment() {
    override fun createTask(): Runnable = RyFourWeatherTask(this)
}
