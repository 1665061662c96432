// Stand-in for XPopup's popup base (XPopup is not served on Maven Central): a plain Dialog around
// the content view the subclass builds.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public abstract class BasePopupView {
    protected final Context context;
    protected final PopupInfo popupInfo;
    private Dialog dialog;

    protected BasePopupView(Context context, PopupInfo popupInfo) {
        this.context = context;
        this.popupInfo = popupInfo;
    }

    protected abstract View createContent();

    protected void placeWindow(Dialog dialog) {
    }

    public BasePopupView show() {
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.setContentView(createContent());
            dialog.setCancelable(popupInfo.a);
            dialog.setCanceledOnTouchOutside(popupInfo.b);
        }
        dialog.show();
        placeWindow(dialog);
        return this;
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            if (popupInfo.destroyOnDismiss) dialog = null;
        }
    }



}
