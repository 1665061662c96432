package widget.dialog

import android.app.AlertDialog
import android.content.Context
import app.dialog.PermissionActionListener

/**
 * A plain two-button confirm dialog. The title shows only when showTitle is true; cancelable lets
 * the back key and an outside tap close it. Confirm calls onGoToSettings(), cancel calls onCancel().
 */
class ConfirmDialog(
    private val context: Context,
    private val title: String,
    private val content: String,
    private val cancelText: String,
    private val confirmText: String,
    private val showTitle: Boolean,
    private val cancelable: Boolean,
    private val listener: PermissionActionListener
) {
    fun show(): AlertDialog {
        val builder = AlertDialog.Builder(context)
            .setMessage(content)
            .setCancelable(cancelable)
            .setNegativeButton(cancelText) { _, _ -> listener.onCancel() }
            .setPositiveButton(confirmText) { _, _ -> listener.onGoToSettings() }
        if (showTitle) builder.setTitle(title)
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(cancelable)
        dialog.show()
        return dialog
    }
}
