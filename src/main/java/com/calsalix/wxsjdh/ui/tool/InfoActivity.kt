/*
 * Shows one fault-guide entry from DefaultData.faultInfoList, chosen by the "id" intent extra,
 * putting its image into ivImg through Glide and its title into tvTitle. It also requests a feed
 * ad into flAd, and loadData only wires the back button to finish.
 */
package com.calsalix.wxsjdh.ui.tool

import app.ad.AdManager
import app.ad.DefaultData
import com.bumptech.glide.Glide
import com.calsalix.basemvvm.base.BaseViewModel
import com.calsalix.basemvvm.base.MvvmActivity
import com.calsalix.wxsjdh.BR
import com.calsalix.wxsjdh.R
import com.calsalix.wxsjdh.databinding.ActivityInfoBinding

class InfoActivity : MvvmActivity<ActivityInfoBinding, BaseViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_info
    }

    override fun createViewModel(): BaseViewModel {
        return getViewModel(BaseViewModel::class.java)
    }

    override fun getViewModelId(): Int {
        return BR.baseViewModel
    }
    override fun loadData() {
        binding.ivBack.setOnClickListener { finish() }
    }

    override fun initView() {
        // An id past the list end falls back to 0, e.g. id 9 with five entries shows entry 0.
        var id = intent.getIntExtra("id", DEFAULT_ID)
        if (id >= DefaultData.faultInfoList.size){
            id = DEFAULT_ID
        }
        // With an empty list even the fallback 0 fails this check, so the title and image stay
        // unset.
        if (id < DefaultData.faultInfoList.size){
            val src = DefaultData.faultInfoList[id].img
            Glide.with(this).load(src).into(binding.ivImg)
            binding.tvTitle.text = DefaultData.faultInfoList[id].title
        }
        AdManager.getInstance().showFeedAd(this,binding.flAd, 7,"车辆故障指引信息流广告",null)
    }
    companion object{
        const val DEFAULT_ID = 0
    }
}
