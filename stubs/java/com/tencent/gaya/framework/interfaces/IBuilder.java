// Stand-in for the crash/analytics SDK's component framework (not served): a builder a component
// names in @SDKCompRefer(builderClasses).
package com.tencent.gaya.framework.interfaces;

public interface IBuilder<T> {
}
