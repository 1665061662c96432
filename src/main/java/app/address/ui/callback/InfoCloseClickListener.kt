/*
 * Closes the info activity when the attached view is clicked.
 */
package app.address.ui.callback

import android.view.View
import com.calsalix.wxsjdh.ui.tool.InfoActivity

class InfoCloseClickListener(private val activity: InfoActivity) : View.OnClickListener {
  override fun onClick(v: View) {
    activity.finish()
  }
}
