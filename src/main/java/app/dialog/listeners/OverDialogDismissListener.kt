/*
 * Receives the over dialog's dismiss event and takes no action on it.
 */
package app.dialog.listeners

import android.content.DialogInterface
import com.calsalix.wxsjdh.dialog.OverDialog

class OverDialogDismissListener(private val dialog: OverDialog) : DialogInterface.OnDismissListener {

    override fun onDismiss(dismissedDialog: DialogInterface?) {
    }
}
