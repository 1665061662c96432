// Stand-in for a navigation SDK type missing from the tree: the session a guidance-data recording
// belongs to.
package com.tencent.map.engine.reflux.recorder;

public class RefluxConfig {
    public String sessionId;
}
