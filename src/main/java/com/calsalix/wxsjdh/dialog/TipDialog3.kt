package com.calsalix.wxsjdh.dialog

import android.app.Dialog
import android.content.Context
import com.calsalix.wxsjdh.databinding.DialogTip3Binding

class TipDialog3(context: Context) {
	val context: Context
	var dialog: Dialog? = null
	/**
	 * lateinit: binding must be assigned before any read, or it throws.
	 */
	lateinit var binding: DialogTip3Binding

	init {
		this.context = context
	}

}
