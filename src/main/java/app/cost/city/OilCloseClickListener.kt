package app.cost.city

import android.view.View
import com.calsalix.wxsjdh.ui.cost.OilActivity

/**
 * Closes the oil screen; no result is set before finishing.
 */
class OilCloseClickListener(private val activity: OilActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
