/*
 * Sends a row click on a BaseBinderAdapter to the binder registered for the holder's view type,
 * with the view, data item and data index.
 */
package ui.adapter.click

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AdapterItemClickListener(val viewHolder: BaseViewHolder,val adapter:BaseBinderAdapter):View.OnClickListener
{
    override fun onClick(v:View) {
        val position = viewHolder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        // Adapter positions count the header row, so with a header, position 3 is data index 2.
        val dataPosition = position - (if (adapter.hasHeaderLayout()) 1 else 0)
        val binderClassName = adapter.getItemBinder(viewHolder.itemViewType)
        binderClassName.onClick(viewHolder, v, adapter.data[dataPosition], dataPosition)
    }

}
