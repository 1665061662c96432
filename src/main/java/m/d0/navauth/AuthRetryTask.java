/*
 * Runnable that, when run, calls x() on the enclosing instance of the outer object and logs an
 * authentication retry message.
 */
package m.d0.navauth;

import com.tencent.map.navi.support.logutil.TLog;

public class AuthRetryTask implements Runnable {
    public final com.tencent.map.a_2.b outer;

    public AuthRetryTask(com.tencent.map.a_2.b outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.this$0.x();
        TLog.i("[navisdk_auth]", 1, "authentication retry");
    }
}
