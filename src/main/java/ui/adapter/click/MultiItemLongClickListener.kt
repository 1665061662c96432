/*
 * Sends a row long click on a BaseProviderMultiAdapter to the provider for the holder's view type.
 * The provider's result decides whether the event is consumed.
 */
package ui.adapter.click

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import ui.adapter.click.provider.BaseItemProvider

class MultiItemLongClickListener(val viewHolder: BaseViewHolder,val adapter:BaseProviderMultiAdapter<*>):View.OnLongClickListener
{
    override fun onLongClick(v:View):kotlin.Boolean {
        val position = viewHolder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) {
            // An unbound holder reports the long click as not consumed.
            return false
        }
        val dataPosition = position - (if (adapter.hasHeaderLayout()) 1 else 0)
        val itemViewType = viewHolder.itemViewType
        // Whatever is registered under this view type must be a BaseItemProvider, or the cast
        // throws.
        val provider = adapter.getItemProviders()[itemViewType] as BaseItemProvider
        adapter.data[dataPosition]
        return provider.onLongClick(viewHolder, v)
    }
}
