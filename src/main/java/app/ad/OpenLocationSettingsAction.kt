/*
 * Function0 that passes the stored context to ToastUtil.openLocationSettings.
 */
package app.ad

import android.content.Context
import util.ToastUtil

class OpenLocationSettingsAction(val context: Context) : Function0<Unit> {
    override fun invoke() {
        ToastUtil.openLocationSettings(context)
    }
}
