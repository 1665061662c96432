package com.calsalix.wxsjdh.dialog

import android.app.Dialog
import android.content.Context
import com.calsalix.wxsjdh.databinding.DialogPermissionBinding

/**
 * Holder of the permission explanation dialog; PermissionHelper builds and shows it.
 */
class PermissionDialog(val context: Context) {
    var dialog: Dialog? = null
    var binding: DialogPermissionBinding? = null
}
