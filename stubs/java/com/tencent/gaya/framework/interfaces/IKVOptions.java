// Stand-in for the crash/analytics SDK's component framework (not served): key-value options a
// component names in @SDKCompRefer(optionsClasses).
package com.tencent.gaya.framework.interfaces;

public interface IKVOptions {
}
