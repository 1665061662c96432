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
        refuse(listener);
    }

    public void loginByPhone(String phone, String code, OnTrackListener listener) {
        refuse(listener);
    }

    private void refuse(OnTrackListener listener) {
        if (listener != null) {
            listener.onFailure("登录服务不可用");
        }
    }
}
