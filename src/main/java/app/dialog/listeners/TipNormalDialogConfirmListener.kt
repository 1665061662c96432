/*
 * Dismisses the normal tip dialog, then runs the optional callback if one was given.
 */
package app.dialog.listeners

import android.view.View
import com.calsalix.wxsjdh.dialog.TipNormalDialog

class TipNormalDialogConfirmListener(
    private val dialog: TipNormalDialog,
    private val callback: (() -> Unit)?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dialog!!.dismiss()
        callback?.invoke()
    }
}
