// Stand-in for the crash/analytics SDK's component framework (not served): a register of component
// implementations (see BaseCompRefer).
package com.tencent.gaya.framework;

public interface ComponentRefer {
}
