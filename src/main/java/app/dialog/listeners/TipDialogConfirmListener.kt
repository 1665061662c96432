/*
 * Dismisses the tip dialog, then runs its optional callback; a null callback is skipped.
 */
package app.dialog.listeners

import android.view.View
import com.calsalix.wxsjdh.dialog.TipDialog

class TipDialogConfirmListener(
    private val dialog: TipDialog,
    private val callback: TipDialog.Callback2?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dialog!!.dismiss()
        callback?.onCallback()
    }
}
