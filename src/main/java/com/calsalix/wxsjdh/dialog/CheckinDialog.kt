/*
 * Holds the constructor's context, a dialog slot that starts null, and a lateinit binding that
 * throws if read before assignment.
 */
package com.calsalix.wxsjdh.dialog

import android.app.Dialog
import android.content.Context
import com.calsalix.wxsjdh.databinding.DialogCheckinBinding

class CheckinDialog(context: Context) {
	val context: Context
	var dialog: Dialog? = null
	lateinit var binding: DialogCheckinBinding

	init {
		this.context = context
	}
}
