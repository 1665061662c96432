/*
 * Binds the guide pages. Each page shows its GuideBean image, and only the third page (position 2)
 * shows the text view, whose click goes to a GuideItemClickListener built with this adapter and
 * the page position.
 */
package com.calsalix.wxsjdh.adapter

import android.content.Context
import android.view.View

import androidx.databinding.ViewDataBinding

import com.calsalix.basemvvm.adapter.BaseRecycleAdapter
import com.calsalix.wxsjdh.R
import com.calsalix.wxsjdh.bean.GuideBean
import com.calsalix.wxsjdh.databinding.AdapterItemPagerBinding

import app.ui.adapter.click.GuideItemClickListener

class GuideAdapter(val context: Context, private val list: List<GuideBean>) :
    BaseRecycleAdapter<Any, ViewDataBinding>(context, list) {
    /**
     * Callback taking an Int page value; it stays null until a caller sets it.
     */
    var pageListener: ((Int) -> Unit)? = null
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.adapter_item_pager
    }

    override fun convert(binding: ViewDataBinding, item: Any, position: Int) {
        val binding1: AdapterItemPagerBinding = binding as AdapterItemPagerBinding
        val guideBean: GuideBean = item as GuideBean
        // Reads resId from the backing list by position instead of from the cast item, and throws
        // if resId is null.
        binding1.pagerItemIcon.setImageResource(list[position].resId!!)
        // Both branches set visibility because a recycled page view keeps whatever state it was
        // last given.
        if (position==2){
            binding1.pagerItemText.visibility= View.VISIBLE
        }else{
            binding1.pagerItemText.visibility= View.GONE
        }
        binding1.pagerItemText.setOnClickListener(
            GuideItemClickListener(
                this@GuideAdapter,
                position
            )
        )
    }
}
