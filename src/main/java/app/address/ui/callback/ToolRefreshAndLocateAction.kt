/*
 * Refreshes the fragment's permission UI first, then starts locating.
 */
package app.address.ui.callback

import com.calsalix.wxsjdh.ui.tool.ToolFragment

class ToolRefreshAndLocateAction(private val fragment: ToolFragment) : () -> Unit {
  override fun invoke() {
    fragment.updatePermissionUi()
    fragment.locate()
  }
}
