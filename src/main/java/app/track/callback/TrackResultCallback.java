/*
 * Result contract for tracking requests, with one failure callback and one success callback.
 */
package app.track.callback;

public interface TrackResultCallback {
    void onFailure(String code, String message, String detail);

    void onSuccess(Object result);
}
