/*
 * Makes the application object a process-wide singleton, publishes it to AppHolder, and restores
 * the saved schedule map from shared preferences when the process starts. The other overrides
 * answer BaseAdApp's configuration questions. Most return fixed values. The app name comes from a
 * resource, and the two service URLs come from ServiceUrlProvider using the stored instance.
 */
package com.calsalix.wxsjdh

import android.content.Context

import com.google.gson.Gson
import com.hhjz.adlib.base.BaseAdApp
import com.hhjz.pdlib.AppStartPrivacyBuilder
import com.qq.e.R
import com.calsalix.wxsjdh.ui.HomeSplashActivity
import com.calsalix.wxsjdh.ui.MainActivity

import app.ad.ScheduleListTypeToken
import app.ad.ScheduleStorage
import app.ad.ServiceUrlProvider
import m.d0.deviceid.AppHolder

class MyApplication : BaseAdApp() {

    override fun onCreate() {
        super.onCreate()
        // If onCreate runs while instance is already set, it throws instead of replacing the
        // singleton; AppHolder.app gets the same guard below, so both must start out null.
        if (instance != null) {
            throw IllegalStateException("Not a singleton")
        }
        instance = this
        if (AppHolder.app != null) {
            throw IllegalStateException("Not a singleton")
        }
        AppHolder.app = this
        // Naming the ScheduleStorage object forces its initialization before scheduleMap is
        // assigned further down.
        ScheduleStorage
        val context: Context = instance ?: throw IllegalStateException("Not yet initialized")
        // A missing key returns the empty default, so on a first run scheduleMap keeps its initial
        // value; otherwise the stored JSON is parsed with the type that ScheduleListTypeToken
        // supplies.
        val schedulrStatic = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).getString("ScheduleDataStr", "") as String
        if (schedulrStatic.isNotEmpty()) {
            ScheduleStorage.scheduleMap = Gson().fromJson(schedulrStatic, ScheduleListTypeToken().type)
        }
    }

    override fun getAdFlavor() = ""
    override fun getAppName(): String = resources.getString(R.string.app_name)
    override fun getAppPackageName(): String = packageName
    override fun getAppStartTheme() = AppStartPrivacyBuilder.DialogTheme.WhiteBgAndBlueBt
    override fun getDefaultVipType(): Int = 0
    override fun getFlavor() = "xiaomi"
    override fun getMainActivityName(): String = MainActivity::class.java.simpleName
    override fun getNoInterActivities(): Array<out String>? = null
    override fun getOneKeyLoginShowPrivacyCheckBox() = false
    /**
     * Both service URL getters pass the nullable instance, which is only set once onCreate has
     * run.
     */
    override fun getSecretServiceUrl(): String = ServiceUrlProvider.secretServiceUrl(instance)
    override fun getSplashActivityClass(): Class<*> = HomeSplashActivity::class.java
    override fun getUmengFlavor(): String = ""
    override fun getUserServiceUrl(): String = ServiceUrlProvider.userServiceUrl(instance)
    override fun getVersionCode(): String = "1"
    override fun getVipRuleUrl(): String = ""
    override fun getVipServiceUrl(): String = ""
    override fun getWxAppId(): String? = null
    override fun getWxAppSecret(): String? = null
    override fun isAgree() = false
    override fun isDebug() = false

    companion object {
        var instance: MyApplication? = null
    }
}
