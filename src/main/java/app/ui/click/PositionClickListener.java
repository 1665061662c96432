/*
 * Ties a fixed item position to a click handler: each click calls ItemClickCallback with the
 * stored position and the clicked view.
 */
package app.ui.click;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final ItemClickCallback listener;
    /**
     * Captured at construction, so it does not follow later moves of the item.
     */
    public final int position;

    @Override
    public void onClick(View view) {
        listener.onItemClick(position, view);
    }

    public interface ItemClickCallback {
        void onItemClick(int position, View view);
    }

    public PositionClickListener(ItemClickCallback listener, int position) {
        this.listener = listener;
        this.position = position;
    }
}
