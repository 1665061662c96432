/*
 * Replaces the check-in screen's second list with each emitted value, then refreshes section 1 and
 * the second adapter.
 */
package app.address.ui.callback

import androidx.lifecycle.Observer
import com.calsalix.wxsjdh.ui.tool.CheckInActivity
import app.db.dao.CheckinEntity

class CheckInListObserver(private val activity: CheckInActivity) :
    Observer<Any> {

    override fun onChanged(value: Any) {
        val activity = activity
        val items = value as List<CheckinEntity>
        // Clearing before addAll makes the list mirror the latest emission instead of
        // accumulating.
        activity.secondItems.clear()
        activity.secondItems.addAll(items)
        activity.refreshSection(1)
        activity.secondAdapter.notifyDataSetChanged()
    }
}
