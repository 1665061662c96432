// Stand-in for the tracking/sign-in library (the company's account service, not served here):
// nobody is signed in, and every login attempt fails.
package com.calsalix.lib_trackz;

import com.calsalix.lib_trackz.callback.OnTrackListener;

public final class TrackManager {
    private static final TrackManager INSTANCE = new TrackManager();

    private TrackManager() {
    }

    public static TrackManager getInstance() {
        return INSTANCE;
    }

    public void loginByWx(String code, OnTrackListener listener) {
        if (listener != null) {
            listener.onFailure("login failed: sign-in service not available");
        }
    }
}
