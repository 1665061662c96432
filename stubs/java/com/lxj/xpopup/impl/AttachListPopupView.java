// Stand-in for XPopup's attached list popup (XPopup is not served on Maven Central): a plain dialog
// with the entries, placed under the anchor view; a tap reports the entry to the listener and
// closes the list.
package com.lxj.xpopup.impl;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;

public class AttachListPopupView extends BasePopupView {
    private final String[] entries;
    private final com.lxj.xpopup.interfaces.OnSelectListener listener;

    public AttachListPopupView(Context context, PopupInfo popupInfo, String[] entries, com.lxj.xpopup.interfaces.OnSelectListener listener) {
        super(context, popupInfo);
        this.entries = entries;
        this.listener = listener;
    }

    @Override
    protected View createContent() {
        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, entries));
        list.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            if (listener != null) listener.onSelect(position, entries[position]);
        });
        return list;
    }

    @Override
    protected void placeWindow(Dialog dialog) {
        View anchor = popupInfo.c;
        if (anchor == null || dialog.getWindow() == null) return;
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = location[0];
        params.y = location[1] + anchor.getHeight();
        if (popupInfo.f > 0) params.width = popupInfo.f;
        dialog.getWindow().setAttributes(params);
    }
}
