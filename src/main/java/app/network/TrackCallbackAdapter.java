/*
 * Adapts the tracking library's listener to TrackResultCallback. Success data is cast to String
 * and passed on. A failure message is passed as the middle argument, with null code and detail. A
 * null callback turns both events into no-ops.
 */
package app.network;

import com.calsalix.lib_trackz.callback.OnTrackListener;

import app.track.callback.TrackResultCallback;

public class TrackCallbackAdapter implements OnTrackListener {
    public final TrackResultCallback callback;

    public TrackCallbackAdapter(TrackResultCallback callBack) {
        this.callback = callBack;
    }

    @Override // com.calsalix.lib_trackz.callback.OnTrackListener
    public void onSuccess(Object data) {
        // Throws ClassCastException if the library delivers data that is not a String.
        String responseBody = (String) data;
        TrackResultCallback trackResultCallback = this.callback;
        if (trackResultCallback != null) {
            trackResultCallback.onSuccess(responseBody);
        }
    }

    @Override // com.calsalix.lib_trackz.callback.OnTrackListener
    public void onFailure(String errorMessage) {
        TrackResultCallback trackResultCallback = this.callback;
        if (trackResultCallback != null) {
            trackResultCallback.onFailure(null, errorMessage, null);
        }
    }
}
