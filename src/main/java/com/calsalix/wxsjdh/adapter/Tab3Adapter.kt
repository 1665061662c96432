/*
 * Binds PositionBean entries to item_tab3 rows showing the title, the address and a distance
 * label. Clicks on the icon go to an AddressCopyClickListener built with this adapter and the
 * bean.
 */
package com.calsalix.wxsjdh.adapter

import android.content.Context

import androidx.databinding.ViewDataBinding

import com.calsalix.basemvvm.adapter.BaseRecycleAdapter
import com.calsalix.wxsjdh.R
import com.calsalix.wxsjdh.bean.PositionBean
import com.calsalix.wxsjdh.databinding.ItemTab3Binding

import app.ui.adapter.click.AddressCopyClickListener

class Tab3Adapter(val context: Context, private val list: List<PositionBean>) :
    BaseRecycleAdapter<Any, ViewDataBinding>(context, list) {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_tab3
    }

    override fun convert(binding: ViewDataBinding, item: Any, position: Int) {
        val tab3Binding: ItemTab3Binding = binding as ItemTab3Binding
        val positionBean: PositionBean = item as PositionBean
        tab3Binding.detail.text=positionBean.address
        tab3Binding.title.text=positionBean.title
        // Under 100 m the label reads 约N米, and under 1000 m it reads N米, both truncated by toInt.
        // From 1000 m up the value is shown in km with one decimal and any trailing .0 removed.
        // For example, 85.7 gives 约85米, 2000 gives 约2公里, and 2500 gives 约2.5公里.
        tab3Binding.subtitle.text=
            when{
                positionBean.distance<100->{
                    "约${positionBean.distance.toInt()}米"
                }
                positionBean.distance<1000->{
                    "${positionBean.distance.toInt()}米"
                }
                else -> {
                    "约" + String.format("%.1f",positionBean.distance / 1000).removeSuffix(".0") + "公里"
                }
            }
        // A new listener is set on every bind, so a recycled row copies the bean it currently
        // shows.
        tab3Binding.icon.setOnClickListener(
            AddressCopyClickListener(
                this@Tab3Adapter,
                positionBean
            )
        )
    }
}
