/*
 * Handles the check-in dialog's submit click by checking the text field and passing the entry to a
 * callback.
 */
package app.dialog.listeners

import android.view.View
import com.calsalix.wxsjdh.dialog.CheckinDialog
import util.ToastUtil

class CheckinSubmitListener(
    private val dialog: CheckinDialog,
    private val onClick: (i: Int, s: String) -> Unit
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Null, empty or whitespace-only text shows a prompt toast and leaves the dialog open, so
        // the callback never receives blank text.
        if (dialog.binding.editText.text.isNullOrBlank()) {
            ToastUtil.showToast(dialog.context, "请输入")
        } else {
            // The callback gets the spinner's selected position and the typed text, and runs
            // before the dialog closes.
            onClick.invoke(
                dialog.binding.spinner.selectedItemPosition,
                dialog.binding.editText.text.toString()
            )
            dialog.dialog?.dismiss()
        }
    }

}
