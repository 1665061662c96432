/*
 * Shows one confirmation Dialog that is built on the first show call and reused by every later
 * call. Each show stores the caller's listener, resets confirmed and restyles the content
 * according to confirmText. Clicks on f and g, and dismissal, go to listener classes that are
 * given this instance.
 */
package com.calsalix.wxsjdh.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.dialog.listeners.OverDialogCloseListener
import app.dialog.listeners.OverDialogConfirmListener
import app.dialog.listeners.OverDialogDismissListener
import com.calsalix.wxsjdh.R
import com.calsalix.wxsjdh.databinding.DialogOverBinding

class OverDialog(context: Context) {
    val context: Context
    var dialog: Dialog? = null
    lateinit var binding: DialogOverBinding
    /**
     * Both fields are overwritten on every show, so a previous listener or confirmed flag never
     * carries into a new showing.
     */
    var listener: ConfirmListener? = null
    var confirmed: Boolean = false

    init {
        this.context = context
    }

    fun show(tip: String, confirmText: String, listener: ConfirmListener) {
        // Inflating and wiring listeners happen only once, which also guarantees the lateinit
        // binding is assigned before the reads below.
        if(dialog == null) {
            binding = DialogOverBinding.inflate(LayoutInflater.from(context))
            dialog = Dialog(context)
            dialog!!.setContentView(binding.root)
            dialog!!.setCanceledOnTouchOutside(true)
            dialog!!.setCancelable(true)
            binding.f.setOnClickListener(OverDialogCloseListener(this))
            binding.g.setOnClickListener(OverDialogConfirmListener(this))
            dialog!!.setOnDismissListener(OverDialogDismissListener(this))
        }
        this.listener = listener
        confirmed = false
        binding.h.text = tip
        // confirmText only chooses between two fixed drawables and labels and is not shown itself.
        // Only an exact match picks the first pair; any other value, including empty, gets the
        // second.
        if(confirmText.equals("删除")) {
            binding.e.setBackgroundResource(R.drawable.s20_5253e5)
            binding.g.text = "确认删除"
        } else {
            binding.e.setBackgroundResource(R.drawable.s20_ffffff)
            binding.g.text = "结束"
        }
        dialog!!.show()

        // The window is adjusted after show(). A null background removes the window's default
        // background, and MATCH_PARENT stretches the dialog to the full width.
        val dialogWindow = dialog!!.getWindow()
        if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawable(null)
            val layoutParams = dialogWindow.attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            dialogWindow.attributes = layoutParams
        }
    }

    /**
     * The caller implements onConfirm; the instance is stored in listener until the next show
     * replaces it.
     */
    abstract class ConfirmListener {
        abstract fun onConfirm()
    }
}
