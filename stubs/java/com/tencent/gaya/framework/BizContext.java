// Stand-in for the crash/analytics SDK's component framework (not served): the context of one
// business scope, through which its components are found.
package com.tencent.gaya.framework;

public interface BizContext {
    <C extends Component> C getComponent(Class<C> compClass);
}
