// Stand-in for a navigation SDK type missing from the tree: the caller description sent with
// report requests.
package com.tencent.map.navi.search.bean;

public class ReqExtraParam {
    public String device_id;
    public String develop_key;
    public String sdk_ver;
    public String soft_ver;
    public String machine_model;
    public String sys_ver;
    public String networkType;
    public long ts;
    public String user_id;
    public String develop_id;
    public String date;
}
