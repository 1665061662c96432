// Stand-in for the navigation SDK network layer's manager (missing from the tree): hands out
// request builders and keeps the traffic-accounting rules (URL part -> label) it is given.
package com.tencent.map.tools.net;

import java.util.HashMap;
import java.util.Map;

public class NetManager {
    private static final NetManager INSTANCE = new NetManager();
    private final Map<String, String> netFlowRules = new HashMap<>();

    public static NetManager getInstance() {
        return INSTANCE;
    }

    public synchronized void appendNetFlowRules(Map<String, String> rules) {
        if (rules != null) {
            netFlowRules.putAll(rules);
        }
    }

    public NetRequest.NetRequestBuilder builder() {
        return new NetRequest.NetRequestBuilder();
    }
}
