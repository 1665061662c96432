/*
 * Drives the start screen's single button through the type and status values in the view model.
 * Type 0 moves to type 1 and starts the driving timer; in types 1 and 3 each press flips status
 * between 1 (running) and 2 (paused), stopping or starting the matching timer and updating the
 * label and background. A null type or any type other than 0, 1 and 3 leaves everything unchanged.
 */
package app.cost.city

import android.view.View
import app.ad.ViewBindingAdapters
import com.calsalix.wxsjdh.ui.cost.StartActivity

class StartToggleClickListener(private val activity: StartActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        
        when(activity.viewModel.typeLiveData.value) {
            0 -> { //空闲计价 -> 等待计价
                // Status is not touched here, so the next press goes to the type-1 branch and is
                // decided by whatever status already holds.
                activity.viewModel.typeLiveData.value = 1
                activity.viewModel.startDrivingTimer()
                activity.binding.btnBlue.text = "暂停等待"
                ViewBindingAdapters.bindCornerBackground(activity.binding.btnBlue, 30f, "#3E85FF")
            }
            1 -> { //等待计价
                if ( activity.viewModel.statusLiveData.value == 1) { // 进行中 -> 暂停
                    activity.viewModel.stopDrivingTimer()
                    activity.viewModel.statusLiveData.value = 2 // 暂停状态
                    
                    // 更新按钮UI
                    activity.binding.btnBlue.text = "继续等待"
                    // #FF723E marks a paused state and #3E85FF a running one, the same in types 1
                    // and 3 and after leaving type 0.
                    ViewBindingAdapters.bindCornerBackground(activity.binding.btnBlue, 30f, "#FF723E")
                } else { // 暂停 -> 开始
                    // Any status other than 1, including null, is treated as paused, so this press
                    // resumes.
                    activity.viewModel.startDrivingTimer()
                    
                    // 更新状态
                    activity.viewModel.statusLiveData.value = 1 // 进行中状态
                    
                    // 更新按钮UI
                    activity.binding.btnBlue.text = "暂停等待"
                    ViewBindingAdapters.bindCornerBackground(activity.binding.btnBlue, 30f, "#3E85FF")
                }
            }
            // Type 3 pairs with the idle timer; type 3 with status 1 is also the only state in
            // which LocationTrackTimer adds distance.
            3 -> { //行驶计价
                if ( activity.viewModel.statusLiveData.value == 1) { // 进行中 -> 暂停
                    activity.viewModel.stopIdleTimer()
                    activity.viewModel.statusLiveData.value = 2 // 暂停状态
                    
                    // 更新按钮UI
                    activity.binding.btnBlue.text = "继续计费"
                    ViewBindingAdapters.bindCornerBackground(activity.binding.btnBlue, 30f, "#FF723E")
                } else { // 暂停 -> 开始
                    // Restarting the idle timer comes before status returns to 1, matching the
                    // order used to resume waiting in type 1.
                    activity.viewModel.startIdleTimer()
                    
                    // 更新状态
                    activity.viewModel.statusLiveData.value = 1 // 进行中状态
                    
                    // 更新按钮UI
                    activity.binding.btnBlue.text = "暂停计费"
                    ViewBindingAdapters.bindCornerBackground(activity.binding.btnBlue, 30f, "#3E85FF")
                }
            }
        }
    }
}
