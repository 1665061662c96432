/*
 * Dismisses the normal tip dialog's window when the attached view is clicked.
 */
package app.dialog.listeners

import android.view.View
import com.calsalix.wxsjdh.dialog.TipNormalDialog

class TipNormalDialogCloseListener(private val dialog: TipNormalDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dialog!!.dismiss()
    }
}
