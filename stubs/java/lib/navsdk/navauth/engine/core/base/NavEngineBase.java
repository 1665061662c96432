// Stand-in for the navigation SDK's engine base (missing from the tree): the work thread that the
// walk and bicycle engine wrappers post their calls to.
package lib.navsdk.navauth.engine.core.base;

import android.os.Handler;
import android.os.HandlerThread;

public abstract class NavEngineBase {
    protected HandlerThread workThread;
    protected Handler workHandler;

    protected void startWorkThread() {
        if (workThread == null) {
            workThread = new HandlerThread(getClass().getSimpleName());
            workThread.start();
            workHandler = new Handler(workThread.getLooper());
        }
    }

    protected void stopWorkThread() {
        if (workThread != null) {
            workThread.quitSafely();
            workThread = null;
        }
        workHandler = null;
    }
}
