/*
 * Screen for adding or editing a fare template. initView reads an optional TemplateEntity from the
 * "bean" extra into AddViewModel.editingItem. When one is present, it fills the form and sets mode
 * from it. The submit button goes to AddSubmitClickListener with this activity, and loadData shows
 * an interstitial and a feed ad in the bottom layout.
 */
package com.calsalix.wxsjdh.ui.cost

import app.db.dao.TemplateEntity
import app.cost.city.AddSubmitClickListener
import app.ad.AdManager
import com.calsalix.basemvvm.base.BaseViewModel
import com.calsalix.basemvvm.base.MvvmActivity
import com.calsalix.wxsjdh.BR
import com.calsalix.wxsjdh.R
import com.calsalix.wxsjdh.databinding.ActivityAddBinding

class AddActivity : MvvmActivity<ActivityAddBinding, AddViewModel>(){

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add
    }

    override fun getViewModelId(): Int {
        return BR.addViewModel
    }

    override fun createViewModel(): AddViewModel {
        return getViewModel(AddViewModel::class.java)
    }

    override fun initView() {
        val viewModel = viewModel as AddViewModel
        // A missing extra yields null, which leaves the form empty for a new template.
        viewModel.editingItem.value = intent.getSerializableExtra("bean") as TemplateEntity?
        if(viewModel.editingItem.value != null) {
            val activityBinding = binding
            activityBinding.templateNameInput.setText(viewModel.editingItem.value?.cityName)
            // mode becomes 0 only when isDay is true. False or null gives 1.
            viewModel.mode.value = if(viewModel.editingItem.value?.isDay == true) DEFAULT_INDEX else DEFAULT_INDEX + 1
            // Each input takes the entity field paired with it here, which does not always match
            // its name; for example remarkInput gets waitPrice. Changing either side means keeping
            // this mapping in step.
            activityBinding.startPriceInput.setText(viewModel.editingItem.value?.startPrice)
            activityBinding.startMileageInput.setText(viewModel.editingItem.value?.startDis)
            activityBinding.mileagePriceInput.setText(viewModel.editingItem.value?.step2Price)
            activityBinding.unitPriceInput.setText(viewModel.editingItem.value?.freeWait)
            activityBinding.remarkInput.setText(viewModel.editingItem.value?.waitPrice)
        }
    }

    override fun initListener() {
        binding!!.btnPositive.setOnClickListener(AddSubmitClickListener(this))
    }

    override fun loadData() {
        // 插屏广告
        AdManager.getInstance().showInterstitialAd(this, 23, "添加计费模板界面弹窗插屏", null)

        // 信息流广告
        AdManager.getInstance().showFeedAd(
            this,
            binding.bottomLayout,
            2,
            "添加计费模板信息流",
            null
        )
    }
}
