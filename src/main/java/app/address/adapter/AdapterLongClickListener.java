/*
 * Long-click handler that keeps an adapter and one of its view holders. It reports every long
 * click as handled and does nothing else, so the view takes no further action for it.
 */
package app.address.adapter;

import android.view.View;

import com.calsalix.wxsjdh.base.recyclerviewbase.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AdapterLongClickListener implements View.OnLongClickListener {
    public final BaseQuickAdapter adapter;
    public final BaseViewHolder holder;

    public AdapterLongClickListener(BaseQuickAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        // Consume the long click without further action.
        return true;
    }

}
