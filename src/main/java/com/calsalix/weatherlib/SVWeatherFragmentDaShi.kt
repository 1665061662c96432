package com.calsalix.weatherlib

import app.weather.task.HomeDataTask

/**
 * Weather page with the current weather only.
 */
class SVWeatherFragmentDaShi : SVBaseWeatherFragment() {
    override fun createTask(): Runnable = HomeDataTask(this)
}
