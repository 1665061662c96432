// Stand-in for a navigation SDK type missing from the tree: a route explanation as the route search
// returns it, a RouteExplain with a title and an icon switch.
package com.tencent.map.ama.data.route.car;

import com.tencent.map.navi.data.RouteExplain;

public class ExtendRouteExplain extends RouteExplain {
    private String title;
    private boolean showIcon;

    public String getTitle() { return title; }

    public boolean isShowIcon() { return showIcon; }
}
