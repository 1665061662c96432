/*
 * Owns one background HandlerThread named GreenTravelEngine, whose Handler subclasses use for
 * posted work. start creates it once. stop drops pending messages, quits the looper and clears the
 * handler. Both methods run under the same lock.
 */
package vendor.sdk.navauth.engine;

import android.os.Handler;
import android.os.HandlerThread;

import com.tencent.map.navi.support.logutil.TLog;

public abstract class EngineWrapper {

    public Handler handler;
    private final byte[] mLock = new byte[0];

    public void start() {
        synchronized (mLock) {
            // Repeated start calls reuse the thread that is already running.
            if (handler == null) {
                final HandlerThread handlerThread = new HandlerThread("GreenTravelEngine");
                handlerThread.start();
                handler = new Handler(handlerThread.getLooper());
            }
        }
    }

    public void stop() {
        synchronized (mLock) {
            if (handler != null) {
                try {
                    handler.removeCallbacksAndMessages(null);
                    handler.getLooper().quit();
                } catch (Exception e) {
                    TLog.e("[EngineWrapper]", 1, "[handler quit]" + e.getMessage());
                } finally {
                    // Cleared even if quitting fails, so a later start creates a fresh thread.
                    handler = null;
                }
            }
        }
    }
}
