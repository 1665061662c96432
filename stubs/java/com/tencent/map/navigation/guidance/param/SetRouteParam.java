// Stand-in for a type missing from the tree: the options of handing a route to the native guidance engine.
package com.tencent.map.navigation.guidance.param;

public class SetRouteParam {
}
