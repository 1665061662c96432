/*
 * Closes the check-in dialog's window on click; does nothing if it is null.
 */
package app.dialog.listeners

import android.view.View
import com.calsalix.wxsjdh.dialog.CheckinDialog

class CheckinDismissListener(private val dialog: CheckinDialog) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dialog?.dismiss()
    }
}
