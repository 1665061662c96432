/*
 * Replaces the first section's list with each emitted list, then calls refreshSection(0) before
 * redrawing firstAdapter.
 */
package app.address.ui.callback

import androidx.lifecycle.Observer
import app.db.dao.CheckinEntity
import com.calsalix.wxsjdh.ui.tool.CheckInActivity

class CheckinLeftListObserver(private val activity: CheckInActivity) : Observer<List<CheckinEntity?>?> {
  override fun onChanged(list: List<CheckinEntity?>?) {
    // Clearing first makes each emission a full replacement rather than an append.
    activity.firstItems.clear()
    activity.firstItems.addAll(list!! as List<CheckinEntity>)
    // Section 0 is shown by firstAdapter.
    activity.refreshSection(0)
    activity.firstAdapter.notifyDataSetChanged()
  }
}
