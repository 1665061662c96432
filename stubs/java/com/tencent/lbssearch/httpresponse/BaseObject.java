// Stand-in for the place-search SDK's response base (keyed web service, not reachable here).
package com.tencent.lbssearch.httpresponse;

public class BaseObject {
    public int status;
    public String message;
}
