// Stand-in for the crash/analytics SDK's component framework (not served): base of components
// without a lifecycle; the scope calls onCreated once, when the component is first asked for.
package com.tencent.gaya.framework;

public abstract class StatelessComponent implements Component {
    public void onCreated(SDKContext context) {
    }
}
