/*
 * Runnable that asks the address activity's root view to lay itself out again.
 */
package app.address.ui.callback

import com.calsalix.wxsjdh.ui.tool.AddressActivity

class LayoutRefreshRunnable(private val activity: AddressActivity) : Runnable {
    override fun run() {
        activity.binding.root.requestLayout()
    }
}
