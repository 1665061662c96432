/*
 * Splash screen on the ad library's BaseSplashCustomActivity, supplying its layout, progress bar
 * and ad container ids. When the base class calls goHome, it reads the "agree" flag, defaulting to
 * false. It opens GuideActivity when the flag is unset and MainActivity when it is set, then
 * finishes.
 */
package com.calsalix.wxsjdh.ui

import android.content.Intent
import com.hhjz.adlib.R
import com.hhjz.adlib.base.BaseSplashCustomActivity
import com.calsalix.wxsjdh.bean.HotSetUpToFront
import org.greenrobot.eventbus.EventBus

class HomeSplashActivity: BaseSplashCustomActivity() {

    // 布局
    override fun getLayoutId(): Int = com.calsalix.wxsjdh.R.layout.activity_home_splash

    // 进度条
    override fun getProgressBarId(): Int {
        return R.id.progressBar
    }

    // 容器
    override fun getFrameLayoutId(): Int {
        return com.calsalix.wxsjdh.R.id.adsContainer
    }

    override fun goHome() {
        super.goHome()
        val preferences = getSharedPreferences("JUZHEN_Account_DATA", MODE_PRIVATE)
        val showAgreement = preferences.getBoolean("agree", false)
        if(!showAgreement) {
            startActivity(Intent(this@HomeSplashActivity, GuideActivity::class.java))
        }else {
            startActivity(Intent(this@HomeSplashActivity, MainActivity::class.java))
        }
        finish()
    }

    override fun goToMainActivity() {
        // On a hot launch with adMaxCount at most 1, this posts HotSetUpToFront before the base
        // navigation runs, so MainActivity's subscriber shows its hot-start interstitial.
        if (hotLaunch && adMaxCount <= 1) {
            EventBus.getDefault().post(HotSetUpToFront())
        }
        super.goToMainActivity()
    }

}
