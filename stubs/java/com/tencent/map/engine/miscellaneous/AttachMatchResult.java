// Stand-in for a native guidance engine type missing from the tree: how a fix was matched to the route.
package com.tencent.map.engine.miscellaneous;

public class AttachMatchResult {
}
