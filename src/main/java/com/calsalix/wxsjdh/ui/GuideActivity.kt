/*
 * Runs a three-page horizontal intro pager whose adapter reports a page index through
 * pageListener. For indexes below 2 the pager moves forward one page. On index 2 it writes the
 * "agree" flag that HomeSplashActivity.goHome reads. It then opens HomeSplashActivity or
 * MainActivity depending on HHADSDK.getAllSwitch, and finishes itself.
 */
package com.calsalix.wxsjdh.ui

import android.content.Intent
import androidx.viewpager2.widget.ViewPager2
import com.hhjz.adlib.HHADSDK
import com.calsalix.basemvvm.base.BaseViewModel
import com.calsalix.basemvvm.base.MvvmActivity
import com.calsalix.wxsjdh.BR
import com.calsalix.wxsjdh.R
import com.calsalix.wxsjdh.adapter.GuideAdapter
import com.calsalix.wxsjdh.bean.GuideBean
import com.calsalix.wxsjdh.databinding.ActivityGuideBinding
import java.util.ArrayList

class GuideActivity : MvvmActivity<ActivityGuideBinding, BaseViewModel>() {

    val beans = ArrayList<GuideBean>()

    override fun getLayoutId(): Int {
        return R.layout.activity_guide
    }

    override fun getViewModelId(): Int {
        return BR.guideViewModel
    }

    override fun createViewModel(): BaseViewModel {
        return getViewModel(GuideViewModel::class.java)
    }

    override fun loadData() {

    }

    override fun initView() {
        // The order of these adds fixes the page indexes 0 to 2, and the listener treats index 2
        // as the last page, so adding or removing a page means changing that check too.
        beans.add(GuideBean(R.drawable.guide1))
        beans.add(GuideBean(R.drawable.guide2))
        beans.add(GuideBean(R.drawable.guide3))
        binding!!.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding!!.viewPager.adapter = GuideAdapter(this, beans).apply {
            pageListener = {
                // 最后一页进入应用，其余翻到下一页
                if (it == 2) {
                    val edit =
                        getSharedPreferences("JUZHEN_Account_DATA", MODE_PRIVATE).edit()
                    edit.putBoolean("agree", true)
                    // commit writes synchronously, so the flag is stored before this activity
                    // finishes and the next screen starts.
                    edit.commit()
                    if (HHADSDK.getAllSwitch(this@GuideActivity)) {
                        startActivity(Intent(this@GuideActivity, HomeSplashActivity::class.java))
                    } else {
                        startActivity(Intent(this@GuideActivity, MainActivity::class.java))
                    }
                    finish()
                } else {
                    // Indexes 0 and 1 advance from the pager's currentItem, not from the index
                    // passed in, so from page 0 this smooth-scrolls to page 1.
                    binding!!.viewPager.setCurrentItem(binding!!.viewPager.currentItem + 1, true)
                }
            }
        }
    }

    companion object {
        const val START_INDEX = 0
    }
}
