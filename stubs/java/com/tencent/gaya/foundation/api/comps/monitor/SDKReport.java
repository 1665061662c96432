// Stand-in for the crash/analytics SDK's component framework (not served): a component type that
// the framework lists as built in; no service behind it.
package com.tencent.gaya.foundation.api.comps.monitor;

import com.tencent.gaya.framework.Component;

public interface SDKReport extends Component {
}
