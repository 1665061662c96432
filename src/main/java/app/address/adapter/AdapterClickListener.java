/*
 * Click handler that keeps an adapter and one of its view holders, but its onClick does nothing,
 * so a click on the view it is set on has no effect.
 */
package app.address.adapter;

import android.view.View;

import com.calsalix.wxsjdh.base.recyclerviewbase.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AdapterClickListener implements View.OnClickListener {

    public final BaseQuickAdapter adapter;
    public final BaseViewHolder holder;

    public AdapterClickListener(BaseQuickAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored.
    }
}
