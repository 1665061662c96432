// Stand-in for the navigation SDK's base listener of walk and ride guidance (missing from the tree).
package com.tencent.map.navi;

public interface TencentNaviListener {
}
