package com.calsalix.weatherlib.ry

import android.os.Message
import com.calsalix.weatherlib.SVBaseWeatherFragment
import com.calsalix.weatherlib.SVUtils

/**
 * Weather page of the weather screen: the current weather and the hours.
 */
class SVWeatherFragmentRyThreeWhite : SVBaseWeatherFragment() {
    override fun createTask(): Runnable = Runnable {
        myHandler.sendMessage(Message.obtain(myHandler, 1, SVUtils.getData()))
        myHandler.sendMessage(Message.obtain(myHandler, 2, SVUtils.getTimeData()))
    }
}
