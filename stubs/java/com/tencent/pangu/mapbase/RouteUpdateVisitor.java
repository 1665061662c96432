// Stand-in for a type missing from the tree: the native map base's view of a route update.
package com.tencent.pangu.mapbase;

public class RouteUpdateVisitor {
}
