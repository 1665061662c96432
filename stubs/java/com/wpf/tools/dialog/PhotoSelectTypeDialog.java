// Stand-in for the private tools library's photo-source dialog (not served): only the member the
// app's listeners call. Nothing in the app opens it.
package com.wpf.tools.dialog;

import android.app.Dialog;
import android.content.Context;

public class PhotoSelectTypeDialog extends Dialog {
    public PhotoSelectTypeDialog(Context context) {
        super(context);
    }
}
