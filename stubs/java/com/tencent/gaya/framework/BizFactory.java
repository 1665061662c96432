// Stand-in for the crash/analytics SDK's component framework (not served): a factory of one
// business scope (see foundation.internal.BaseBizFactory).
package com.tencent.gaya.framework;

public interface BizFactory {
}
