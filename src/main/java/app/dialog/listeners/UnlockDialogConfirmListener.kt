/*
 * Closes the unlock dialog if its window exists, then always runs the required callback.
 */
package app.dialog.listeners

import android.view.View
import com.calsalix.wxsjdh.dialog.UnlockDialog

class UnlockDialogConfirmListener(
    private val dialog: UnlockDialog,
    private val callback: () -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dialog?.dismiss()
        callback.invoke()
    }
}
