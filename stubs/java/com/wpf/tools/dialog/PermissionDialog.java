// Stand-in for the private tools library's permission dialog (not served): the app only keeps a
// reference to one (app.permission.PermissionDialogHolder).
package com.wpf.tools.dialog;

import android.app.Dialog;
import android.content.Context;

public class PermissionDialog extends Dialog {
    public PermissionDialog(Context context) {
        super(context);
    }
}
