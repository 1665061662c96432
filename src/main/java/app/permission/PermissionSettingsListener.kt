/*
 * Opens the system details settings screen for this app when the settings action fires; cancelling
 * does nothing.
 */
package app.permission

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.dialog.PermissionActionListener

class PermissionSettingsListener(private val activity: Activity) : PermissionActionListener {

    override fun onGoToSettings() {
        // 跳转到应用详情设置界面
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package: scheme tells the system which app's settings page to show.
        val uri = Uri.parse("package:${activity.packageName}")
        intent.data = uri

        activity.startActivity(intent)
    }

    override fun onCancel() {

    }
}
