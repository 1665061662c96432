/*
 * Finishes the cost info screen it was built with on each click.
 */
package app.cost.city

import android.view.View
import com.calsalix.wxsjdh.ui.cost.InfoCostActivity

class InfoCostCloseListener(private val activity: InfoCostActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
