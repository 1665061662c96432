/*
 * Dismisses the third tip dialog's window when the attached view is clicked.
 */
package app.dialog.listeners

import android.view.View
import com.calsalix.wxsjdh.dialog.TipDialog3

class TipDialog3CloseListener(private val dialog: TipDialog3) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dialog!!.dismiss()
    }
}
