/*
 * Replaces the third section's list with each emitted list, then calls refreshSection(2) before
 * redrawing thirdAdapter.
 */
package app.address.ui.callback

import androidx.lifecycle.Observer
import app.db.dao.CheckinEntity
import com.calsalix.wxsjdh.ui.tool.CheckInActivity

class CheckinRightListObserver(private val activity: CheckInActivity) : Observer<List<CheckinEntity?>?> {
  override fun onChanged(list: List<CheckinEntity?>?) {
    // Clearing first makes each emission a full replacement rather than an append.
    activity.thirdItems.clear()
    activity.thirdItems.addAll(list!! as List<CheckinEntity>)
    // Section 2 is shown by thirdAdapter.
    activity.refreshSection(2)
    activity.thirdAdapter.notifyDataSetChanged()
  }
}
