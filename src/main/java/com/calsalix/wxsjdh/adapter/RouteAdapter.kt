/*
 * Renders navigation route options in layout_route. The row whose absolute adapter position equals
 * position gets the checked background, and every row is labelled by its index, its time and its
 * distance info.
 */
package com.calsalix.wxsjdh.adapter

import android.annotation.SuppressLint

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.calsalix.wxsjdh.R
import com.calsalix.wxsjdh.databinding.LayoutRouteBinding
import com.tencent.map.navi.data.RouteData

@SuppressLint("SetTextI18n")
class RouteAdapter (data: MutableList<RouteData>) : BaseQuickAdapter<RouteData, BaseDataBindingHolder<LayoutRouteBinding>>(R.layout.layout_route, data) {
    /**
     * Index of the highlighted route. Rows compare it with their absolute adapter position, so a
     * change shows only on rows that are rebound, for example after notifyDataSetChanged.
     */
    var position=0
    override fun convert(holder: BaseDataBindingHolder<LayoutRouteBinding>, item: RouteData) {
        // If the holder has no data binding, the row is left unbound.
        holder.dataBinding?.let { binding ->
            if (holder.absoluteAdapterPosition==position){
                binding.routeLayout.background=ContextCompat.getDrawable(context, R.drawable.background_route_check)
            }else{
                binding.routeLayout.background=ContextCompat.getDrawable(context, R.drawable.background_route)
            }
            // Index 0 is labelled 推荐, index 1 方案二, and every later index 方案三.
            val startText=when (holder.absoluteAdapterPosition) {
                0 -> "推荐"
                1 -> "方案二"
                else -> "方案三"
            }
            binding.startText.text = startText
            // time is printed as it is, followed by 分钟.
            binding.endText.text=item.time.toString()+"分钟"
            binding.timeText.text=item.distanceInfo
        }
    }
}
