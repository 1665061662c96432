// Stand-in for a navigation SDK type missing from the tree: a stretch where guidance has nothing to
// announce.
package com.tencent.map.navi.data;

public class IdleRangeInfo {
}
