package com.calsalix.weatherlib

import com.calsalix.weatherlib.bean.SVHomeData
import com.calsalix.weatherlib.bean.SVTimeWeatherInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit

/**
 * Loads the weather pages' data from the weather host (blocking: call it off the main thread).
 * The host is the setting "weather.baseUrl" (a system property); a failed load gives null / an
 * empty list, and the page shows no data.
 */
object SVUtils {
    const val BASE_URL_SETTING = "weather.baseUrl"
    private const val DEFAULT_BASE_URL = "http://127.0.0.1:8787/"

    private val client by lazy {
        OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build()
    }

    @JvmStatic
    fun getData(): SVHomeData? = load("weather/now")?.let { Gson().fromJson(it, SVHomeData::class.java) }

    @JvmStatic
    fun getTimeData(): List<SVTimeWeatherInfo> =
        load("weather/hours")?.let { Gson().fromJson<List<SVTimeWeatherInfo>>(it, object : TypeToken<List<SVTimeWeatherInfo>>() {}.type) }
            ?: emptyList()

    private fun load(path: String): String? = try {
        val baseUrl = System.getProperty(BASE_URL_SETTING, DEFAULT_BASE_URL)
        client.newCall(Request.Builder().url(baseUrl + path).build()).execute().use { response ->
            if (response.isSuccessful) response.body?.string() else null
        }
    } catch (e: Exception) {
        null
    }
}
