/*
 * Process-wide nullable slot for one shared PermissionDialog reference, starting empty.
 */
package app.permission

import com.wpf.tools.dialog.PermissionDialog

object PermissionDialogHolder {

    var permissionDialog: PermissionDialog? = null
}
