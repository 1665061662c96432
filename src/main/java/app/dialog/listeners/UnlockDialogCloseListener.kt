/*
 * Closes the unlock dialog's window on click; does nothing if it is null.
 */
package app.dialog.listeners

import android.view.View
import com.calsalix.wxsjdh.dialog.UnlockDialog

class UnlockDialogCloseListener(private val dialog: UnlockDialog) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dialog?.dismiss()
    }
}
