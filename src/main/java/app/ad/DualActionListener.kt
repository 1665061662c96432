/*
 * Adapts two lambdas to PermissionActionListener; a null cancel lambda makes onCancel do nothing.
 */
package app.ad

import app.dialog.PermissionActionListener

class DualActionListener(
    private val goToSettingsAction: () -> Unit,
    private val cancelAction: (() -> Unit)?
) : PermissionActionListener {

    override fun onGoToSettings() {
        goToSettingsAction()
    }

    override fun onCancel() {
        cancelAction?.invoke()
    }
}
