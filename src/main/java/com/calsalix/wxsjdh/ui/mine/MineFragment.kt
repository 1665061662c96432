/*
 * Shows the mine tab: a feed ad in frameLayout and five clickable rows, each wired to a listener
 * object that is given this fragment. initData requests the ad, onLayoutReady attaches the
 * listeners, and initView is empty. The view model is a MineViewModel bound as BR.mineViewModel.
 */
package com.calsalix.wxsjdh.ui.mine

import android.annotation.SuppressLint
import android.view.View

import com.calsalix.basemvvm.base.BaseViewModel
import com.calsalix.basemvvm.base.MvvmFragment
import com.calsalix.wxsjdh.BR
import com.calsalix.wxsjdh.R
import com.calsalix.wxsjdh.databinding.FragmentMineBinding

import app.ad.AdManager

import app.base.core.ui.mine.FeedbackClickListener
import app.base.core.ui.mine.HeaderClickListener
import app.base.core.ui.mine.LoginClickListener
import app.base.core.ui.mine.SettingClickListener
import app.base.core.ui.mine.ShareClickListener

@SuppressLint("SetTextI18n")
class MineFragment : MvvmFragment<FragmentMineBinding, BaseViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    override fun getViewModelId(): Int {
        return BR.mineViewModel
    }

    override fun createViewModel(): BaseViewModel {
        return getViewModel(MineViewModel::class.java)
    }

    override fun initView(view: View) {
    }

    override fun initData() {
        // The ad is placed into binding.frameLayout with the fragment's context.
        AdManager.getInstance().showFeed(context, binding.frameLayout, 1, "我的页面信息流", null)
    }

    override fun onLayoutReady() {
        // 设置各个布局的点击事件
        binding.fifthLayout.setOnClickListener(HeaderClickListener(this))
        binding.secondLayout.setOnClickListener(SettingClickListener(this))
        binding.thirdLayout.setOnClickListener(FeedbackClickListener(this))
        binding.firstLayout.setOnClickListener(LoginClickListener(this))
        binding.fourthLayout.setOnClickListener(ShareClickListener(this))
    }



}
