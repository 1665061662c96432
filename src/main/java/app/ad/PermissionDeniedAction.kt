/*
 * Deny handler. It writes PermissionDenied=true to the JUZHEN_Account_DATA preferences with a
 * synchronous commit, then dismisses the explanation dialog. requestLocationPermission reads this
 * flag and stops prompting.
 */
package app.ad

import android.content.Context
import com.calsalix.wxsjdh.dialog.PermissionDialog
import com.yanzhenjie.permission.Action

class PermissionDeniedAction(val context: Context, val permissionDialog: PermissionDialog) :
    Action<List<String?>?> {
    override fun onAction(permissions: List<String?>?) {
        val preferences = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE)
        preferences.edit()
            .putBoolean("PermissionDenied", true)
            .commit()
        val dialog = permissionDialog.dialog
        dialog!!.dismiss()
    }
}
