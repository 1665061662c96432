/*
 * Starts StartActivity with the template when the fragment's location permissions are already
 * granted; otherwise it requests them and defers the start to PermittedStartMeterAction.
 */
package app.cost.city

import android.view.View
import app.ad.PermissionHelper
import app.db.dao.TemplateEntity
import com.calsalix.wxsjdh.ui.cost.CostFragment
import com.calsalix.wxsjdh.ui.cost.StartActivity
import com.yanzhenjie.permission.AndPermission

class PermissionBeanClickListener(private val fragment: CostFragment, private val bean: TemplateEntity?): View.OnClickListener {
    override fun onClick(v: View) {
        if (AndPermission.hasPermissions(fragment.requireContext(), fragment.locationPermissions)) {
            // 已获取权限
            val activity = fragment.requireActivity()
            // bean must be non-null on both paths, since each one dereferences it with !!.
            StartActivity.start(activity, bean!!)
        }else{
            // 未获取权限，申请权限
            PermissionHelper.requestLocationPermission(fragment.requireContext(), PermittedStartMeterAction(fragment, bean))
        }
    }
}
