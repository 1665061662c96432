// Stand-in for the crash/analytics SDK's component framework (not served): the type of every
// component the framework creates.
package com.tencent.gaya.framework;

public interface Component {
}
