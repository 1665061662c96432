/*
 * Grant handler. It dismisses the explanation dialog first and then runs the caller's callback; a
 * null dialog throws at the !! operator.
 */
package app.ad

import com.calsalix.wxsjdh.dialog.PermissionDialog
import com.yanzhenjie.permission.Action

class PermissionGrantAction(val permissionDialog: PermissionDialog, val onCallback: () -> Unit) :
    Action<List<String?>?> {
    override fun onAction(permissions: List<String?>?) {
        permissionDialog.dialog!!.dismiss()
        onCallback()
    }
}
