// Stand-in for the crash/analytics SDK's component framework (not served): the options of one
// business scope, read back as typed key-value pairs.
package com.tencent.gaya.framework;

import com.tencent.gaya.framework.tools.KVMap;

public class BizOptions extends KVMap {
}
