/*
 * Hosts a weather fragment in the activity_sticker layout and shows an interstitial ad when
 * loadData runs. onCreate calls ActivityUtil.setup and then puts the fragment into R.id.container;
 * the view and listener hooks do nothing.
 */
package com.calsalix.wxsjdh.ui.home

import android.os.Bundle

import androidx.databinding.ViewDataBinding

import com.calsalix.basemvvm.base.BaseViewModel
import com.calsalix.basemvvm.base.MvvmActivity
import com.calsalix.weatherlib.ry.SVWeatherFragmentRyThreeWhite
import com.calsalix.wxsjdh.BR
import com.calsalix.wxsjdh.R

import app.ad.AdManager

import app.support.ui.ActivityUtil

class WeatherActivity : MvvmActivity<ViewDataBinding, BaseViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_sticker
    }

    override fun getViewModelId(): Int {
        return BR.homeViewModel
    }

    override fun createViewModel(): BaseViewModel {
        return getViewModel(HomeViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityUtil.setup(this)
        // Only on a fresh start: after recreation the fragment manager restores the fragment
        // already there, and replacing it again would discard that instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, SVWeatherFragmentRyThreeWhite())
                .commit()
        }
    }

    override fun initListener() {
    }

    override fun initView() {
    }

    override fun loadData() {
        AdManager.getInstance().showInterstitial(this, 17, "出行天气界面弹窗插屏", null)
    }
}
