/*
 * Ends the fade chain by hiding the start-price label, resetting its alpha to 0.7 for a later
 * showing, and finishing the activity.
 */
package app.cost.city

import android.view.View
import com.calsalix.wxsjdh.ui.cost.AddActivity

class AddHideRunnable(private val activity: AddActivity) : Runnable {
    override fun run() {
        // 隐藏该 TextView
        activity.binding.labelStartPrice.visibility = View.GONE
        // 恢复透明度
        activity.binding.labelStartPrice.alpha = 0.7f
        activity.finish()
    }

}
