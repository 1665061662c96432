/*
 * Stops navigation on click but leaves the screen open; does nothing while naviManager is null.
 */
package app.home.listener

import android.view.View
import com.calsalix.wxsjdh.ui.home.NaviActivity

class NaviStopListener(private val activity: NaviActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.naviManager?.stopNavi()
    }
}
