/*
 * Checks storage access before navigation and, when access is already present, runs
 * RouteNavigateAction directly. On API 30 and up, missing all-files access brings up an
 * explanation dialog. Below that, it checks the two storage permissions and points the user toward
 * settings if a saved denial flag is set. Otherwise it asks through PermissionHelper with the
 * navigation as callback.
 */
package app.home.listener

import android.os.Build
import android.os.Environment
import com.calsalix.wxsjdh.dialog.TipNormalDialog
import com.calsalix.wxsjdh.ui.home.RouteActivity
import app.ad.InvokeCallbackAction
import app.ad.ManageStorageAccessAction
import app.ad.PermissionHelper
import app.permission.PermissionSettingsListener
import com.yanzhenjie.permission.AndPermission

class RoutePermissionAction(private val activity: RouteActivity) : () -> Unit {
    override fun invoke() {
        val callback = RouteNavigateAction(activity)
        // Android 11+ needs all-files access instead of the runtime storage permissions
        if (Build.VERSION.SDK_INT >= 30) {
            // Only the already-granted case navigates from this branch.
            if (!Environment.isExternalStorageManager()) {
                TipNormalDialog(activity).show("权限使用说明",
                    "此功能需要开启以下权限\n1.文件管理权限：用于访问存储本地文件",
                    ManageStorageAccessAction(activity)
                )
            } else {
                callback.invoke()
            }
        } else {
            val permissions = arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
            if (AndPermission.hasPermissions(activity, permissions)) {
                callback.invoke()
            } else if (activity.getSharedPreferences("JUZHEN_Account_DATA", 0).getBoolean("PermissionDenied", false)) {
                TipNormalDialog(activity).show("权限使用说明",
                    "此功能需要开启以下权限\n1.文件管理权限：用于访问存储本地文件",
                    PermissionSettingsListener(activity)::onGoToSettings
                )
            } else {
                PermissionHelper.showPermissionDialog(activity, permissions,
                    "此功能需要开启以下权限\n1.文件管理权限：用于访问存储本地文件",
                    InvokeCallbackAction(callback)
                )
            }
        }
    }
}
