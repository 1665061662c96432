// Stand-in for XPopup's builder (XPopup is not served on Maven Central); field a is the PopupInfo
// that the built popup gets.
package com.lxj.xpopup;

import com.lxj.xpopup.interfaces.OnSelectListener;

import android.content.Context;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;

public class XPopup {
    private XPopup() {
    }

    public static class Builder {
        public final PopupInfo a = new PopupInfo();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnBackPressed(boolean dismiss) {
            a.a = dismiss;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean destroy) {
            a.destroyOnDismiss = destroy;
            return this;
        }


        public LoadingPopupView asLoading(CharSequence title) {
            return new LoadingPopupView(context, a, title);
        }

        public LoadingPopupView asLoading(CharSequence title, LoadingPopupView.Style style) {
            return asLoading(title);
        }


        public AttachListPopupView asAttachList(String[] entries, int[] iconIds, OnSelectListener listener) {
            return new AttachListPopupView(context, a, entries, listener);
        }
    }
}
