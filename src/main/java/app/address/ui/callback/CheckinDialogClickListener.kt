/*
 * Builds and shows the check-in dialog on click. It wraps a new CheckinDialog around a plain
 * Dialog that holds the inflated binding, and wires the close and cancel buttons while the inner
 * dialog is missing. It fills the spinner with three check frequencies and binds confirm to a
 * submit listener that receives a CheckinAddAction for the activity. The window is resized only
 * after show().
 */
package app.address.ui.callback

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import app.dialog.listeners.CheckinCloseListener
import app.dialog.listeners.CheckinDismissListener
import app.dialog.listeners.CheckinSubmitListener
import com.calsalix.wxsjdh.databinding.DialogCheckinBinding
import com.calsalix.wxsjdh.dialog.CheckinDialog
import com.calsalix.wxsjdh.ui.tool.CheckInActivity

class CheckinDialogClickListener(private val activity: CheckInActivity) : View.OnClickListener {
  override fun onClick(v: View) {
    val dialog = CheckinDialog(activity)
    val callback = CheckinAddAction(activity)
    // The binding and base dialog are set up only while dialog.dialog is null, so the close and
    // cancel listeners are attached once per CheckinDialog.
    if (dialog.dialog == null) {
      dialog.binding = DialogCheckinBinding.inflate(LayoutInflater.from(dialog.context))
      val baseDialog = Dialog(dialog.context)
      baseDialog.setContentView(dialog.binding.root)
      baseDialog.setCanceledOnTouchOutside(true)
      baseDialog.setCancelable(true)
      dialog.dialog = baseDialog
      dialog.binding.ivClose.setOnClickListener(CheckinCloseListener(dialog))
      dialog.binding.tvCancel.setOnClickListener(CheckinDismissListener(dialog))
    }
    // The spinner adapter and confirm listener are set on every click, outside the null check.
    val adapter = ArrayAdapter(
      dialog.context,
      android.R.layout.simple_spinner_item,
      listOf("每日检查", "每周检查", "每月检查")
    )
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    dialog.binding.spinner.adapter = adapter
    dialog.binding.tvConfirm.setOnClickListener(CheckinSubmitListener(dialog, callback))
    // show() runs before the window changes; the changed attributes are then written back to the
    // window so they take effect.
    dialog.dialog!!.show()
    val window = dialog.dialog!!.window
    if (window != null) {
      window.setBackgroundDrawable(null)
      // dialog takes 90% of the screen width
      val attributes = window.attributes
      // For a 1080-pixel-wide screen, 1080 * 0.9 = 972.0, which toInt truncates to 972 pixels.
      attributes.width = (dialog.context.resources.displayMetrics.widthPixels.toFloat() * 0.9).toInt()
      window.attributes = attributes
    }
  }
}
