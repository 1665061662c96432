package app.dialog

/**
 * The two answers of a confirm dialog: go on (e.g. to the settings page) or cancel.
 */
interface PermissionActionListener {
    fun onGoToSettings()

    fun onCancel()
}
