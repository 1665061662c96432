// Stand-in for the navigation SDK network layer's "no network" failure (missing from the tree).
package com.tencent.map.tools.net.exception;

public class NetUnavailableException extends Exception {
    public NetUnavailableException(String message) {
        super(message);
    }
}
