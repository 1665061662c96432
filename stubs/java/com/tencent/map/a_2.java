// Stand-in for the navigation SDK's obfuscated key authentication against its licence server (not
// served). The licence server always refuses: x() stores the refusal where NaviUtil.isKeyValid
// reads it. b is the retry holder that m.d0.navauth.AuthRetryTask runs x() through.
package com.tencent.map;

import android.content.Context;

import com.tencent.map.bitmap.PreferenceUtil;

public class a_2 {
    private final Context context;

    public a_2(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Runs the key authentication; the answer is always a refusal. */
    public void x() {
        PreferenceUtil.putPreference(context, "IsKeyValid", Boolean.FALSE);
    }

    public static final class b {
        public final a_2 this$0;

        public b(a_2 outer) {
            this.this$0 = outer;
        }
    }
}
