/*
 * Shows the given text on the start-price label at 0.7 alpha, then posts AddFadeOutRunnable to
 * fade it, hide it and finish the activity.
 */
package app.cost.city

import android.view.View
import com.calsalix.wxsjdh.ui.cost.AddActivity

class AddShowTextRunnable(private val activity: AddActivity, private val str: String) : Runnable {
    override fun run() {
        // 设置文本
        activity.binding.labelStartPrice.text = str
        activity.binding.labelStartPrice.alpha = 0.7f
        activity.binding.labelStartPrice.visibility = View.VISIBLE

        // 重置之前的动画
        activity.binding.labelStartPrice.apply {
            // Stops a fade still in progress, so it does not keep lowering alpha while the new
            // text is shown.
            animate()?.cancel()
            post(AddFadeOutRunnable(activity))
        }
    }

}
