/*
 * Handles the red button on the ride screen: a press from a pre-billing state switches to
 * charging, and any later press asks to finish the fare.
 */
package app.cost.city

import android.view.View
import app.ad.LocationHelper
import app.ad.ViewBindingAdapters
import com.calsalix.wxsjdh.dialog.OverDialog
import com.calsalix.wxsjdh.ui.cost.StartActivity

// 结束计费按钮点击
class EndFeeClickListener(private val activity: StartActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        val type = activity.viewModel.typeLiveData.value
        // Types 0, 1 and 2 (2 is set by StartWaitClickListener) start billing; type 3 or null
        // falls through to the end-confirmation dialog.
        if (type == 0 || type == 1 || type == 2) {
            activity.viewModel.typeLiveData.value = 3
            activity.binding.btnRed.text = "结束计费"
            activity.binding.btnOrange.text = "暂停计费"

            activity.viewModel.statusLiveData.value = 1

            // 记录开始位置和时间
            activity.viewModel.locationLiveData.value?.startTime = System.currentTimeMillis()
            // Both writes are skipped when no location object is present yet.
            activity.viewModel.locationLiveData.value?.startAddress = LocationHelper.address

            // 关闭总时间
            activity.viewModel.stopDrivingTimer()

            // 开启等待计时
            activity.viewModel.startIdleTimer()

            // 绘制按钮
            ViewBindingAdapters.bindCornerBackground(activity.binding.btnOrange,30f, "#3E85FF")
        } else {
            // 结束计费
            OverDialog(activity).show("确定结束当前计价?", "结束", StartConfirmDialogListener(activity))
        }
    }
}
