package app.cost.city

import android.view.View
import app.ad.PermissionHelper
import com.calsalix.wxsjdh.ui.cost.CostFragment
import com.calsalix.wxsjdh.ui.cost.StartActivity
import com.yanzhenjie.permission.AndPermission

class CostStartClickListener(private val fragment: CostFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        // 点击开始按钮时，检查权限
        val context = fragment.requireContext()
        if (AndPermission.hasPermissions(context, fragment.locationPermissions)) {
              // Starts the ride with a copy of the selected template, setting day mode when
              // totalCount is zero (day). Throws if no template is selected.
              StartActivity.start(fragment.requireActivity(), fragment.viewModel.selectedCost.value!!.copy(isDay = fragment.viewModel.totalCount.value ==0))
        } else {
            // 请求权限
            PermissionHelper.requestLocationPermission(fragment.requireContext()) {
                // 权限获取后的后续操作
            }
        }

    }
}
