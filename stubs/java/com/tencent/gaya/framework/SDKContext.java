// Stand-in for the crash/analytics SDK's component framework (not served): what a stateless
// component is given when it is created: the application context and the scope's options.
package com.tencent.gaya.framework;

import android.content.Context;

public class SDKContext {
    private final Context context;
    private final BizOptions options;

    public SDKContext(Context context, BizOptions options) {
        this.context = context;
        this.options = options;
    }

    public Context getContext() {
        return context;
    }

    public BizOptions getOptions() {
        return options;
    }
}
