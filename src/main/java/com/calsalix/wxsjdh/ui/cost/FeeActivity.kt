/*
 * Shows the highway-fee screen. loadData shows an interstitial first, then connects menuVisible to
 * FeeVisibilityObserver and the back and submit views to their listeners. initView does nothing,
 * so all setup happens in loadData.
 */
package com.calsalix.wxsjdh.ui.cost

import app.cost.city.FeeCloseListener
import app.cost.city.FeeSubmitClickListener
import app.cost.city.FeeVisibilityObserver
import app.ad.AdManager
import com.calsalix.basemvvm.base.MvvmActivity
import com.calsalix.wxsjdh.BR
import com.calsalix.wxsjdh.R
import com.calsalix.wxsjdh.databinding.ActivityFeeBinding

class FeeActivity : MvvmActivity<ActivityFeeBinding, FeeViewModel>() {

    companion object {
        const val DEFAULT_TYPE = 0

    }



    override fun initView() {
    }

    override fun createViewModel(): FeeViewModel {
        return getViewModel(FeeViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_fee
    }

    override fun getViewModelId(): Int {
        return BR.feeViewModel
    }

    override fun loadData() {
        // 加载高速费用插屏广告
        AdManager.getInstance().showInterstitial(this, 9, "高速费用插屏", null)

        val visibilityObserver = FeeVisibilityObserver(this)
        // The activity is the lifecycle owner here, so the observer stops when the activity is
        // destroyed. Because menuVisible starts at 0, the observer receives 0 as soon as the
        // activity starts.
        viewModel.menuVisible.observe(this, visibilityObserver)
        val closeListener = FeeCloseListener(this)
        binding.backImage.setOnClickListener(closeListener)
        val submitClickListener = FeeSubmitClickListener(this)
        binding.submitText.setOnClickListener(submitClickListener)
    }

}
