/*
 * Keeps the given context, a nullable dialog starting at null, and a lateinit binding that throws
 * if read unassigned.
 */
package com.calsalix.wxsjdh.dialog

import android.app.Dialog
import android.content.Context
import com.calsalix.wxsjdh.databinding.DialogFeeBinding

class DialogFee(context: Context) {
    val context: Context
    var dialog: Dialog? = null
    lateinit var binding: DialogFeeBinding

	init {
		this.context = context
	}
}
