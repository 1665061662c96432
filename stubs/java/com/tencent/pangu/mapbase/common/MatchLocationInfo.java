// Stand-in for a navigation SDK type missing from the tree: a route-match result of the native map base.
package com.tencent.pangu.mapbase.common;

public class MatchLocationInfo {
}
