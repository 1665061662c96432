/*
 * Confirms the over dialog: marks it confirmed, closes it, then notifies its listener.
 */
package app.dialog.listeners

import android.view.View
import com.calsalix.wxsjdh.dialog.OverDialog

class OverDialogConfirmListener(private val dialog: OverDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The flag is set before dismissal, so code run while closing can tell a confirm from a
        // close.
        dialog.confirmed = true
        dialog.dialog!!.dismiss()
        dialog.listener?.onConfirm()
    }

}
