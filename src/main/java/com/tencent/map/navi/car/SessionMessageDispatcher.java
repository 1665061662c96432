/*
 * Posts messages that carry a what code, an object and a session string to a Handler bound to the
 * main looper. That Handler unpacks each message and passes it to onSessionMessage on the main
 * thread. Subclasses override onSessionMessage to react. The session travels in the message's
 * Bundle under the key session.
 */
package com.tencent.map.navi.car;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;

public abstract class SessionMessageDispatcher {
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            String session = msg.getData().getString("session");
            SessionMessageDispatcher.this.onSessionMessage(msg.what, msg.obj, session);
        }
    };

    public static class StringListHolder {
        public ArrayList<String> values;

        public StringListHolder(ArrayList<String> v) {
            this.values = v;
        }
    }

    public void sendMessage(int what, Object object, String session) {
        sendDelayedMessage(what, object, session, 0);
    }

    /**
     * delay is in milliseconds. Even with sendMessage's delay of 0 the message is queued, so
     * onSessionMessage runs later on the main thread, never inside this call.
     */
    public void sendDelayedMessage(int what, Object object, String session, int delay) {
        Message message = Message.obtain();
        message.what = what;
        message.obj = object;
        Bundle bundle = new Bundle();
        bundle.putString("session", session);
        message.setData(bundle);
        this.handler.sendMessageDelayed(message, (long) delay);
    }

    public void onSessionMessage(int what, Object object, String session) {
    }

    public void onSessionEvent(int what, Object object, String session) {
    }
}
