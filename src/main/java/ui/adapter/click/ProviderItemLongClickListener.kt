/*
 * Sends a long click on a child view to the binder given at construction, with the data item and
 * its index. The binder's result tells the view whether the event is consumed.
 */
package ui.adapter.click

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.binder.BaseItemBinder as ItemBinder

class ProviderItemLongClickListener(val viewHolder: BaseViewHolder,val adapter:BaseBinderAdapter,        val provider: ItemBinder<Any, BaseViewHolder>):View.OnLongClickListener {
    override fun onLongClick(v:View):kotlin.Boolean {
        val position = viewHolder.bindingAdapterPosition
        return if (position == RecyclerView.NO_POSITION) {
            false
        } else {
            // One header row shifts every index down by one; an unbound holder gets false.
            val dataPosition = position - (if (adapter.hasHeaderLayout()) 1 else 0)
            provider.onChildLongClick(viewHolder, v, adapter.data[dataPosition], dataPosition)
        }
    }
}
