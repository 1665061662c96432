/*
 * Base for one id storage backend: MidManager checks isEnabled before calling loadId to read a
 * stored string or send to write one.
 */
package m.d0.deviceid;

import android.content.Context;

public abstract class IdProvider {
    public Context context = null;

    public abstract boolean isEnabled();

    public abstract String loadId();

    public abstract void send(String value);

    public IdProvider(Context context) {
        this.context = context;
    }
}
