/*
 * Calculator screen whose visible mode follows CarViewModel.selectedTab through CarModeObserver,
 * registered in initView. initListener wires the cancel, activity and consumption buttons to
 * listeners that receive this activity, so they can call resetFields and reach the binding.
 * loadData shows an interstitial ad and puts a feed ad into adContainer.
 */
package com.calsalix.wxsjdh.ui.home

import android.annotation.SuppressLint
import android.view.View
import com.calsalix.basemvvm.base.BaseViewModel
import com.calsalix.basemvvm.base.MvvmActivity
import com.calsalix.wxsjdh.BR
import com.calsalix.wxsjdh.R
import com.calsalix.wxsjdh.databinding.ActivityCarBinding
import app.home.listener.CarActivityClickListener
import app.home.listener.CarCancelListener
import app.home.listener.CarConsumptionListener
import app.home.listener.CarModeObserver
import app.ad.AdManager

/**
 * 汽车电耗/油耗计算器页面。
 */
@SuppressLint("SetTextI18n")
class CarActivity : MvvmActivity<ActivityCarBinding, BaseViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_car
    }

    override fun getViewModelId(): Int {
        return BR.carViewModel
    }

    override fun createViewModel(): BaseViewModel {
        // The instance is typed as BaseViewModel but is really a CarViewModel; the cast in
        // initView depends on this.
        return getViewModel(CarViewModel::class.java)
    }

    /**
     * The observer is tied to this activity's lifecycle, so it gets the current tab right away and
     * stops at destroy.
     */
    override fun initView() {
        (viewModel as CarViewModel).selectedTab.observe(this, CarModeObserver(this))
    }

    override fun initListener() {
        binding.cancelButton.setOnClickListener(CarCancelListener(this))
        binding.activityButton.setOnClickListener(CarActivityClickListener(this))
        binding.consumptionButton.setOnClickListener(CarConsumptionListener(this))
    }

    override fun loadData() {
        AdManager.getInstance().showInterstitialAd(this, 18, "汽车电耗/油耗计算器界面弹窗插屏", null)
        // The feed ad is rendered inside binding.adContainer, so the layout must provide that
        // view.
        AdManager.getInstance().showFeedAd(this, binding.adContainer, 9, "汽车电耗/油耗计算器信息流广告", null)
    }

    /**
     * 清空输入并恢复初始显示状态。
     */
    fun resetFields() {
        // Clears all three inputs and shows contentView again while hiding resultPanel.
        binding.electricInput.setText("")
        binding.amountInput.setText("")
        binding.distanceInput.setText("")
        binding.resultPanel.setVisibility(View.GONE)
        binding.contentView.setVisibility(View.VISIBLE)
    }

    companion object {
        const val placeholder: Int = 0
    }
}
