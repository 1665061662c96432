/*
 * Shows a reusable tip Dialog with a fixed title and caller-supplied text, creating the view and
 * Dialog on the first show call. The listener on d is attached once. The listener on f is replaced
 * on every show, so it always holds the callback from the latest call.
 */
package com.calsalix.wxsjdh.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import app.dialog.listeners.TipDialogCloseListener
import app.dialog.listeners.TipDialogConfirmListener
import com.calsalix.wxsjdh.databinding.DialogTipBinding
import util.ToastUtil

class TipDialog(context: Context) {
	val context: Context
	var dialog: Dialog? = null
	var binding: DialogTipBinding? = null

	init {
		this.context = context
	}

	fun show(tip: String?, callback: Callback2?) {
		if(dialog == null) {
            binding = DialogTipBinding.inflate(LayoutInflater.from(context))
            dialog = Dialog(context)
            dialog!!.setContentView(binding!!.root)
            dialog!!.setCanceledOnTouchOutside(true)
            dialog!!.setCancelable(true)
            // This is attached inside the creation branch only, because its listener needs no
            // per-call data.
            binding!!.d.setOnClickListener(TipDialogCloseListener(this))
		}
        binding!!.g.text = "提示"
        binding!!.e.text = tip
        // Rebinding on each call keeps a callback from an earlier call from firing; callback may
        // be null.
        binding!!.f.setOnClickListener(TipDialogConfirmListener(this, callback))
		dialog!!.show()

		val dialogWindow = dialog!!.getWindow()
		if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawable(null)
			val layoutParams = dialogWindow.attributes
			// Width is screen width minus ToastUtil.dp2px(context, 60f); if that returns 180 on a
			// 1080-wide screen, the width is 900.
			layoutParams.width = ToastUtil.getScreenWidth(context) - ToastUtil.dp2px(context, 60f)
			dialogWindow.attributes = layoutParams
		}
	}

	/**
	 * Passed to show as the confirm callback and handed to TipDialogConfirmListener.
	 */
	interface Callback2 {
		fun onCallback()
	}
}
