/*
 * Dismisses the tip dialog's window when the attached view is clicked.
 */
package app.dialog.listeners

import android.view.View
import com.calsalix.wxsjdh.dialog.TipDialog

class TipDialogCloseListener(private val dialog: TipDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dialog!!.dismiss()
    }
}
