// Stand-in for a native guidance engine type missing from the tree: a guidance tick of the native engine.
package com.tencent.map.engine.miscellaneous;

public class GuidanceInfo {
}
