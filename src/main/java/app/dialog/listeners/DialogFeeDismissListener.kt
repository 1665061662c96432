/*
 * Dismisses the fee dialog's window when the attached view is clicked.
 */
package app.dialog.listeners

import android.view.View
import com.calsalix.wxsjdh.dialog.DialogFee

class DialogFeeDismissListener(private val dialog: DialogFee) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dialog!!.dismiss()
    }

}
