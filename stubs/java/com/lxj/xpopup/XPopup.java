// Stand-in for XPopup's builder (XPopup is not served on Maven Central), with both the clear names
// and the obfuscated ones the app's code calls: field a = the PopupInfo, c(..) = isDestroyOnDismiss,
// b(title, style) = asLoading, a(entries, icons, listener) = asAttachList.
package com.lxj.xpopup;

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

        public Builder c(boolean destroy) {
            return isDestroyOnDismiss(destroy);
        }

        public LoadingPopupView asLoading(CharSequence title) {
            return new LoadingPopupView(context, a, title);
        }

        public LoadingPopupView asLoading(CharSequence title, LoadingPopupView.Style style) {
            return asLoading(title);
        }

        public LoadingPopupView b(CharSequence title, LoadingPopupView.b style) {
            return asLoading(title);
        }

        public AttachListPopupView a(String[] entries, int[] iconIds, m.v.b.e.c_2 listener) {
            return new AttachListPopupView(context, a, entries, listener);
        }
    }
}
