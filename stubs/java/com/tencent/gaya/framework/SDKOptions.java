// Stand-in for the crash/analytics SDK's component framework (not served): options handed to an
// SDKBizObject.
package com.tencent.gaya.framework;

public class SDKOptions extends BizOptions {
    public static SDKOptions create() {
        return new SDKOptions();
    }
}
