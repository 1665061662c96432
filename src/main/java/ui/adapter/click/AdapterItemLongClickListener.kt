/*
 * Sends a row long click on a BaseBinderAdapter to the binder for the holder's view type. The
 * binder's result decides whether the event is consumed.
 */
package ui.adapter.click

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AdapterItemLongClickListener(val viewHolder: BaseViewHolder,val adapter:BaseBinderAdapter):View.OnLongClickListener {
    override fun onLongClick(v:View):kotlin.Boolean {
        val position = viewHolder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) {
            // An unbound holder reports the long click as not consumed.
            return false
        }
        val dataPosition = position - (if (adapter.hasHeaderLayout()) 1 else 0)
        val binderClassName = adapter.getItemBinder(viewHolder.itemViewType)
        return binderClassName.onLongClick(viewHolder, v, adapter.data[dataPosition], dataPosition)
    }
}
