package com.calsalix.weatherlib.jo

import app.weather.task.jo.JoWeatherTask
import com.calsalix.weatherlib.SVBaseWeatherFragment

/**
 * Weather page with the current weather and the hours.
 */
class SVWeatherFragmentJoOneBlue : SVBaseWeatherFragment() {
    override fun createTask(): Runnable = JoWeatherTask(this)
}
