// Stand-in for the crash/analytics SDK's component framework (not served): one business scope.
// It initializes a BaseBizFactory for the scope (components come from the registered refers) and
// hands out its context.
package com.tencent.gaya.framework;

import android.content.Context;

import com.tencent.gaya.foundation.internal.BaseBizFactory;

import java.util.ArrayList;
import java.util.List;

public class SDKBizObject {
    private final BaseBizFactory factory;

    public SDKBizObject(Context context, SDKOptions options, int groupId) {
        factory = new BaseBizFactory(groupId) {
            @Override
            public List<ComponentRefer> loadComponentRefers() {
                return new ArrayList<ComponentRefer>();
            }
        };
        factory.doInitialize(context, options);
    }

    public BizContext getBizContext() {
        return factory.getDelegateProxy();
    }
}
