package app.address.adapter;

import android.view.View;

import app.address.adapter.binder.ItemViewStyler;

import com.calsalix.wxsjdh.base.recyclerviewbase.BaseQuickAdapter;

/**
 * Any state other than 3 makes the click do nothing, so repeated clicks after a reset have no
 * effect.
 */
public class RetryClickListener implements View.OnClickListener {
    public final BaseQuickAdapter adapter;

    public RetryClickListener(BaseQuickAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        ItemViewStyler styler = adapter.itemViewStyler;
        // Only state 3 is reset to the initial state 1, then the item after the data is redrawn.
        if (styler.state == 3) {
            styler.state = 1;
            adapter.notifyItemChanged(adapter.getData().size());
        }
    }
}
