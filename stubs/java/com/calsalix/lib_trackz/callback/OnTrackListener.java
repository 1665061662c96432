// Stand-in for the tracking/sign-in library's result listener (the company's account service,
// not served here).
package com.calsalix.lib_trackz.callback;

public interface OnTrackListener {
    void onSuccess(Object data);

    void onFailure(String message);
}
