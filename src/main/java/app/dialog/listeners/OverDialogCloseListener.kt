/*
 * Dismisses the over dialog's window when the attached view is clicked.
 */
package app.dialog.listeners

import android.view.View
import com.calsalix.wxsjdh.dialog.OverDialog

class OverDialogCloseListener(private val dialog: OverDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dialog!!.dismiss()
    }

}
