// Stand-in for the navigation SDK's missing reflux head record that RefluxHeadStore saves and
// loads.
package com.tencent.map.engine.reflux;

public class RefluxRecord {
    public String sessionId;
    public char naviTypeFlag;
    public char platformFlag;
    public String fileName;
    public long fileCreateTime;
}
