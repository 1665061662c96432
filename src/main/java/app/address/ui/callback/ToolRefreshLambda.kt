/*
 * Zero-argument callback that tells the tool fragment to update when invoked.
 */
package app.address.ui.callback

import com.calsalix.wxsjdh.ui.tool.ToolFragment

class ToolRefreshLambda(private val fragment: ToolFragment) :
    () -> Unit {

    override fun invoke() {
        fragment.update()
    }
}
