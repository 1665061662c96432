// Stand-in for the navigation SDK's "retries used up" failure that NetTask reports (missing from
// the tree).
package com.tencent.map.net;

public class TryTimesLimitExceedException extends Exception {
    public TryTimesLimitExceedException(String message) {
        super(message);
    }
}
