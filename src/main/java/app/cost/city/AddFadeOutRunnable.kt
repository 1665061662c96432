/*
 * Fades the start-price label to fully transparent over 500 ms, then runs AddHideRunnable to hide
 * it and finish the activity.
 */
package app.cost.city

import com.calsalix.wxsjdh.ui.cost.AddActivity

class AddFadeOutRunnable(private val activity: AddActivity) : Runnable {
    override fun run() {
        activity.binding.labelStartPrice.apply {
            animate()
                .alpha(0f) // 目标透明度
                .setDuration(500) // 动画时长
                .withEndAction(AddHideRunnable(activity))
                .start()
        }
    }

}
