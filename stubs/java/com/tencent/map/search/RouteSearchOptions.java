// Stand-in for a navigation SDK type missing from the tree: the base of the search options of each travel mode.
package com.tencent.map.search;

public class RouteSearchOptions {
}
