/*
 * Closes the check-in activity when the attached view is clicked.
 */
package app.address.ui.callback

import android.view.View
import com.calsalix.wxsjdh.ui.tool.CheckInActivity

class CheckinCloseClickListener(private val activity: CheckInActivity) : View.OnClickListener {
  override fun onClick(v: View) {
    activity.finish()
  }
}
