package app.cost.city

import android.view.View
import androidx.lifecycle.Observer
import com.calsalix.wxsjdh.ui.cost.FeeActivity

/**
 * Observer used in FeeActivity to toggle between the type selection and
 * payment groups based on the current `type`.  When type is 0 the
 * selection layout is shown, otherwise the payment layout.
 *  @param activity the FeeActivity
 */
class FeeVisibilityObserver(
    private val activity: FeeActivity
) : Observer<Int?> {

    override fun onChanged(type: Int?) {
        // Null and every nonzero type show the payment group. Exactly one of the two groups is
        // visible after each change.
        if (type == 0) {
            activity.binding.typeGroup.visibility = View.VISIBLE
            activity.binding.payGroup.visibility = View.GONE
        } else {
            activity.binding.typeGroup.visibility = View.GONE
            activity.binding.payGroup.visibility = View.VISIBLE
        }
    }
}
