/*
 * Shows a reusable Dialog from the tip layout with a caller-supplied title and text, building it
 * on the first show only. The close listener is attached once. The confirm listener is rebuilt
 * with the current Kotlin callback on each call, so only the latest callback is held.
 */
package com.calsalix.wxsjdh.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import app.dialog.listeners.TipNormalDialogCloseListener
import app.dialog.listeners.TipNormalDialogConfirmListener
import com.calsalix.wxsjdh.databinding.DialogTipBinding
import util.ToastUtil

class TipNormalDialog(context: Context) {
	val context: Context
	var dialog: Dialog? = null
	var binding: DialogTipBinding? = null

	init {
		this.context = context
	}

	fun show(title: String?, tip: String?, callback: (() -> Unit)?) {
		if(dialog == null) {
			binding = DialogTipBinding.inflate(LayoutInflater.from(context))
			dialog = Dialog(context)
			dialog!!.setContentView(binding!!.root)
			dialog!!.setCanceledOnTouchOutside(true)
			dialog!!.setCancelable(true)
			binding!!.d.setOnClickListener(TipNormalDialogCloseListener(this))
		}
		// Both title and tip are nullable and are assigned to the text fields as passed.
		binding!!.g.text = title
		binding!!.e.text = tip
		// A fresh listener replaces the earlier one, so a stale callback cannot run; callback may
		// be null.
		binding!!.f.setOnClickListener(TipNormalDialogConfirmListener(this, callback))
		dialog!!.show()

		val dialogWindow = dialog!!.getWindow()
		if (dialogWindow != null) {
			dialogWindow.setBackgroundDrawable(null)
			val layoutParams = dialogWindow.attributes
			// Screen width minus the 60f conversion; for example, 1080 minus a returned 180 gives
			// 900.
			layoutParams.width = ToastUtil.getScreenWidth(context) - ToastUtil.dp2px(context, 60f)
			dialogWindow.attributes = layoutParams
		}
	}
}
