/*
 * Sends a row click on a BaseProviderMultiAdapter to the provider registered under the holder's
 * view type. The provider is called with only the holder and the clicked view.
 */
package ui.adapter.click

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import ui.adapter.click.provider.BaseItemProvider

class MultiItemClickListener(val viewHolder: BaseViewHolder,val adapter:BaseProviderMultiAdapter<*>):View.OnClickListener {
    override fun onClick(v:View) {
        val position = viewHolder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        // A header row shifts positions by one, so position 4 becomes data index 3.
        val dataPosition = position - (if (adapter.hasHeaderLayout()) 1 else 0)
        val itemViewType = viewHolder.itemViewType
        // The provider for this view type must be a BaseItemProvider, or the cast throws.
        val provider = adapter.getItemProviders()[itemViewType] as BaseItemProvider
        adapter.data[dataPosition]
        provider.onClick(viewHolder, v)
    }
}
