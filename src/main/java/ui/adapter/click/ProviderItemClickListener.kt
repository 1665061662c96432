/*
 * Sends a click on a child view to the binder given at construction. The binder gets the holder,
 * the view, the data item and its index with any header removed.
 */
package ui.adapter.click

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.binder.BaseItemBinder as ItemBinder

class ProviderItemClickListener(val viewHolder: BaseViewHolder,val adapter:BaseBinderAdapter,        val provider: ItemBinder<Any, BaseViewHolder>): View.OnClickListener {
    override fun onClick(v:View) {
        val position = viewHolder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        // One header row shifts every index down by one, so position 5 reaches data index 4.
        val dataPosition = position - (if (adapter.hasHeaderLayout()) 1 else 0)
        provider.onChildClick(viewHolder, v, adapter.data[dataPosition], dataPosition)
    }
}
