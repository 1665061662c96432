/*
 * Calls the view model's load only when enabled is true; otherwise it does nothing.
 */
package app.address.ui.callback

import com.calsalix.wxsjdh.ui.tool.CheckinViewModel

internal object CheckinRefreshCoroutine {

    suspend fun run(enabled: Boolean, model: CheckinViewModel) {
        if (enabled) {
            model.load()
        }
    }
}
