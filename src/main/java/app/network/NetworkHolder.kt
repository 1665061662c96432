package app.network

import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object NetworkHolder {

    /**
     * Built once on first use; lazy is synchronized, so all threads share one client.
     */
    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(HttpLoggingInterceptor().apply {
                // Logs headers and full bodies of every request and response.
                level = HttpLoggingInterceptor.Level.BODY
            })
            .build()
    }

    /** The oil-price server's address is the setting "oil.baseUrl" (a system property). */
    const val BASE_URL_SETTING = "oil.baseUrl"

    val retrofit: Lazy<Retrofit> = lazy {
        Retrofit.Builder()
            .baseUrl(System.getProperty(BASE_URL_SETTING, "https://api.huiniao.top/"))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            // Callbacks on the main thread, as Retrofit gives them on a device, on any host VM.
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .build()
    }

}
