/*
 * Puts the ride into the waiting-for-passenger state: type 2 and status 3, hides the extra card,
 * stops the driving timer and greys the orange button.
 */
package app.cost.city

import android.view.View
import app.ad.ViewBindingAdapters
import com.calsalix.wxsjdh.ui.cost.StartActivity

// 等待乘客按钮点击
class StartWaitClickListener(private val activity: StartActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        // Type 2 makes EndFeeClickListener's next press start billing.
        activity.viewModel.typeLiveData.value = 2
        activity.viewModel.statusLiveData.value = 3

        // 隐藏额外视图
        activity.binding.layoutCard4.visibility = View.GONE

        // 关闭总时间
        activity.viewModel.stopDrivingTimer()

        // 绘制等待乘客按钮状态
        ViewBindingAdapters.bindCornerBackground(activity.binding.btnOrange,30f, "#CDCDCD")
        activity.binding.btnOrange.text = "等待乘客"
    }
}
