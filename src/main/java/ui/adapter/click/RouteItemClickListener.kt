/*
 * Handles a click on a route row. It marks the chosen route index on RouteActivity and on the
 * RouteAdapter, and rebinds the list. It then draws the matching RouteData on the map and fits the
 * view to it. The listener does this only when the adapter's item click listener is a
 * RouteViewBinder.
 */
package ui.adapter.click

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calsalix.wxsjdh.adapter.RouteAdapter
import com.calsalix.wxsjdh.ui.home.RouteActivity
import com.tencent.map.navi.data.RouteData
import app.home.listener.RouteViewBinder

class RouteItemClickListener(val viewHolder: BaseViewHolder,val adapter: BaseQuickAdapter<*,*>):View.OnClickListener{

    @SuppressLint("NotifyDataSetChanged")
    override fun onClick(v: View) {
        val position = viewHolder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) {
            // With a header row, position 1 selects route index 0.
            val dataPosition = position - (if (adapter.hasHeaderLayout()) 1 else 0)
            (adapter.getOnItemClickListener() as? RouteViewBinder)?.let {
                val activity:RouteActivity = it.activity
                // This local adapter is the binder's RouteAdapter and hides the constructor's
                // adapter inside this block.
                val adapter:RouteAdapter =  it.adapter
                val wayMap:List<*> = it.routes
                activity.routeIndex = dataPosition
                adapter.position = dataPosition
                // Every row is rebound, so rows that read position can show the new selection.
                adapter.notifyDataSetChanged()
                // Routes are indexed by the same data index as the list rows. So routes must be in
                // row order, and each entry must be a RouteData or the cast throws.
                activity.drawRoute(wayMap[dataPosition] as RouteData)
                activity.fitRouteBounds(wayMap[dataPosition] as RouteData)
            }
        }
    }
}
