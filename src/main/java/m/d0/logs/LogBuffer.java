/*
 * Keeps the most recent log lines in memory, appended on a background handler thread. A message
 * with what 0 and a String payload is appended under lock, and the oldest lines are dropped once
 * the list grows past maxLines.
 */
package m.d0.logs;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.text.SimpleDateFormat;
import java.util.LinkedList;
import java.util.Locale;

public final class LogBuffer {
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm:ss:SSS", Locale.CHINA);
    /**
     * Static and shared by all instances; its LogHandler appends to the LogBuffer that first
     * created it.
     */
    public static Handler handler;
    /**
     * Guards lines, which the handler thread writes.
     */
    public final Object lock = new Object();
    public final LinkedList<String> lines = new LinkedList<>();
    /**
     * With 3000, adding the 3001st line removes the first one, so the list holds at most this many
     * entries after each append.
     */
    public int maxLines = 3000;

    public final class LogHandler extends Handler {
        public LogHandler(Looper looper) {
            super(looper);
        }

        @Override // android.os.Handler
        public final void handleMessage(Message message) {
            super.handleMessage(message);
            if (message.what == 0) {
                LogBuffer logBuffer = LogBuffer.this;
                String line = (String) message.obj;
                // Append the line and drop the oldest ones beyond maxLines
                synchronized (logBuffer.lock) {
                    logBuffer.lines.offerLast(line);
                    while (logBuffer.lines.size() > logBuffer.maxLines) {
                        logBuffer.lines.removeFirst();
                    }
                }
            }
        }
    }

    public LogBuffer() {
        // The thread is started on the first construction only, and later instances reuse it.
        if (handler == null) {
            HandlerThread handlerThread = new HandlerThread("open_c_log");
            handlerThread.start();
            handler = new LogHandler(handlerThread.getLooper());
        }
    }
}
