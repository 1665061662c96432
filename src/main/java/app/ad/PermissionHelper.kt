/*
 * Puts location features behind runtime permissions, using AndPermission.
 * requestLocationPermission runs the callback right away when fine location is already granted.
 * Otherwise it checks the PermissionDenied flag written by PermissionDeniedAction, and either
 * shows a tip that leads to system settings or calls showPermissionDialog. That method shows an
 * explanation dialog pinned to the top of the screen while the system request runs. The grant and
 * deny actions both dismiss that dialog, and only the grant action runs the callback.
 */
package app.ad

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.calsalix.wxsjdh.databinding.DialogPermissionBinding
import com.calsalix.wxsjdh.dialog.PermissionDialog
import com.calsalix.wxsjdh.dialog.TipNormalDialog
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission

object PermissionHelper {

    /**
     * 请求定位权限并执行回调
     */
    fun requestLocationPermission(context: Context, onCallback: () -> Unit) {
        val permission = Permission.ACCESS_FINE_LOCATION
        if (AndPermission.hasPermissions(context, arrayOf(permission))) {
            onCallback()
        } else {
            val sp =
                context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE)
            val isPermissionDeni = sp.getBoolean("PermissionDenied", false)
            // Once any earlier request was denied, the app stops asking and only offers the
            // settings tip. onCallback is never run from this branch.
            if (isPermissionDeni) {
                TipNormalDialog(context).show("权限使用说明", "获取当前位置信息",
                    OpenLocationSettingsAction(context)
                )
            } else {
                // This requests coarse location as well as fine, although only fine location was
                // checked above.
                showPermissionDialog(
                    context,
                    arrayOf(Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION),
                    "获取当前位置信息",
                    InvokeCallbackAction(onCallback)
                )
            }
        }
    }

    /**
     * 显示权限请求对话框并执行回调
     */
    fun showPermissionDialog(
        context: Context, permissions: Array<String>,
        content: String,
        callback: () -> Unit
    ) {
        val permissionDialog = PermissionDialog(context)
        // 首次显示时创建对话框
        if (permissionDialog.dialog == null) {
            permissionDialog.binding =
                DialogPermissionBinding.inflate(LayoutInflater.from(permissionDialog.context))
            val newDialog = Dialog(permissionDialog.context)
            permissionDialog.dialog = newDialog
            newDialog.setContentView(permissionDialog.binding!!.root)
            newDialog.setCanceledOnTouchOutside(true)
            newDialog.setCancelable(true)
        }
        permissionDialog.binding!!.tvTitle.text = "权限使用说明"
        permissionDialog.binding!!.tvContent.text = content
        val dialog = permissionDialog.dialog!!
        // The window attributes are changed after show(): full width, top gravity and no window
        // background drawable.
        dialog.show()
        val window = dialog.window
        if (window != null) {
            window.setBackgroundDrawable(null)
            val attributes = window.attributes
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.gravity = Gravity.TOP
            window.attributes = attributes
        }
        // 继续权限申请
        AndPermission.with(context).runtime()
            .permission(permissions)
            .onGranted(PermissionGrantAction(permissionDialog, callback))
            .onDenied(PermissionDeniedAction(context, permissionDialog))
            .start()
    }
}
