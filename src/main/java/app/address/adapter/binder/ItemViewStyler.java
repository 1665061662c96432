/*
 * Keeps a mutable int state that starts at 1, and shows or hides three fixed views inside a given
 * view holder, with one method per view.
 */
package app.address.adapter.binder;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class ItemViewStyler {
    public int state = 1;

    public final void setFirstVisible(BaseViewHolder holder, boolean visible) {
          holder.setVisible(2131297620,visible);
    }

    public final void setSecondVisible(BaseViewHolder holder, boolean visible) {
        holder.setVisible(2131297621,visible);
    }

    public final void setThirdVisible(BaseViewHolder holder, boolean visible) {
        holder.setVisible(2131297622,visible);
    }
}
