/*
 * On API 30 (R) and above, when the app is not the external storage manager, opens the system
 * all-files-access settings screen. Otherwise it does nothing.
 */
package app.ad

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.provider.Settings

class ManageStorageAccessAction(val context: Context) : Function0<Unit> {
    override fun invoke() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
            !Environment.isExternalStorageManager()
        ) {
            // 跳转到设置中
            context.startActivity(
                Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION)
            )
        }
    }
}
