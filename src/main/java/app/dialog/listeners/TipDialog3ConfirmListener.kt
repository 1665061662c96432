/*
 * Runs the confirm action first, then dismisses the third tip dialog's window.
 */
package app.dialog.listeners

import android.view.View
import com.calsalix.wxsjdh.dialog.TipDialog3

class TipDialog3ConfirmListener(
    private val listener: () -> Unit,
    private val dialog: TipDialog3
) : View.OnClickListener {

    override fun onClick(v: View?) {
        listener.invoke()
        dialog.dialog!!.dismiss()
    }
}
