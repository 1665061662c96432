/*
 * Shows a reusable Dialog holding caller text, creating it on the first show only. The listener on
 * d is attached once. The listener on e is rebuilt on each call with the current oncall lambda,
 * and the window width is set to 85 percent of the display.
 */
package com.calsalix.wxsjdh.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import app.dialog.listeners.UnlockDialogCloseListener
import app.dialog.listeners.UnlockDialogConfirmListener
import com.calsalix.wxsjdh.databinding.DialogUnlockBinding

class UnlockDialog(context: Context) {
	val context: Context
	var dialog: Dialog? = null
	lateinit var binding: DialogUnlockBinding

	init {
		this.context = context
	}

	fun show(i: String, oncall: () -> Unit) {
		if(dialog == null) {
			binding = DialogUnlockBinding.inflate(LayoutInflater.from(context))
			dialog = Dialog(context)
			dialog!!.setContentView(binding.root)
			dialog!!.setCanceledOnTouchOutside(true)
			dialog!!.setCancelable(true)
			binding.d.setOnClickListener(UnlockDialogCloseListener(this))
		}
		// Runs on every call, so reused dialogs show the newest text.
		binding.f.text = i
		// A new listener replaces the previous one, so only this call's oncall is held.
		binding.e.setOnClickListener(UnlockDialogConfirmListener(this, oncall))
		dialog!!.show()

		val dialogWindow = dialog!!.getWindow()
		if (dialogWindow != null) {
			dialogWindow.setBackgroundDrawable(null)
			val layoutParams = dialogWindow.attributes
			// Truncating toInt: 1080 * 0.85 gives 918, and 1081 * 0.85 = 918.85 also gives 918.
			layoutParams.width = (context.getResources().displayMetrics.widthPixels.toFloat() * 0.85).toInt()
			dialogWindow.attributes = layoutParams
		}
	}
}
