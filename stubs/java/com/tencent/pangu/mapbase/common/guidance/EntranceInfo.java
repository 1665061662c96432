// Stand-in for a type missing from the tree: an entrance the native guidance engine reports.
package com.tencent.pangu.mapbase.common.guidance;

public class EntranceInfo {
}
