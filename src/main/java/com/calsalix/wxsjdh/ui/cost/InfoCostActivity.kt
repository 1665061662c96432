/*
 * Shows a full-screen tips page with an interstitial ad. It makes one child of ll1 visible, chosen
 * by the "type" extra, and closes through InfoCostCloseListener.
 */
package com.calsalix.wxsjdh.ui.cost

import android.view.View
import androidx.core.view.get
import app.cost.city.InfoCostCloseListener
import app.ad.AdManager
import app.support.ui.ActivityUtil
import com.calsalix.basemvvm.base.BaseViewModel
import com.calsalix.basemvvm.base.MvvmActivity
import com.calsalix.wxsjdh.BR
import com.calsalix.wxsjdh.R
import com.calsalix.wxsjdh.databinding.ActivityInfoCostBinding

class InfoCostActivity : MvvmActivity<ActivityInfoCostBinding, BaseViewModel>() {
    companion object {
        /**
         * 默认信息展示
         */
        const val DEFAULT_TYPE = 0
    }

    override fun loadData() {
        AdManager.getInstance().showInterstitial(this, 25, "出租计价首页小贴士界面弹窗插屏", null)
    }


    override fun initView() {
        ActivityUtil.setFullScreen(this)
        // A missing "type" extra falls back to 0, the first tip.
        val type = intent.getIntExtra("type", DEFAULT_TYPE)
        // The extra is used as a child index, so type 2 shows the third child. An index outside
        // ll1's children makes ViewGroup.get throw IndexOutOfBoundsException. Only the chosen
        // child is changed, and the others keep their layout visibility.
        binding.ll1[type].visibility = View.VISIBLE
        binding.closeView.setOnClickListener(InfoCostCloseListener(this))
    }



    override fun createViewModel(): BaseViewModel {
        return getViewModel(BaseViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_info_cost
    }

    override fun getViewModelId(): Int {
        return BR.baseViewModel


    }
}
