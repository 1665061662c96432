/*
 * Buffers log records in an in-memory linked queue and writes them to a per-day text file on a
 * background HandlerThread. The d, i, w and e methods echo to the Android log when the record's
 * report level passes sReportLogLevel. addLogItem then takes a LogItem from RecyclablePool and
 * appends it to the sHead/sTail queue under LOG_LOCK. WriteHandler serves three message codes: 1
 * opens the file through handleInitWriter, 2 drains the queue through handlerWrite and
 * writeLogToFile, and 3 discards queued records while opening keeps failing. init must run before
 * records are kept, and quit stops the thread after a final drain and closes the writer.
 */
package com.tencent.map.navi.support.logutil;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.map.navi.TencentNavi;
import com.tencent.map.navi.support.NaviCrashReport;
import com.tencent.map.navi.support.utils.DeviceUtils;

import lib.shared.core.io.file.writer.AppendFileWriter;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TLog {
    private static final String TAG = "TencentNavigation.Log";
    /**
     * USR, CLR and DEV are report levels; a record is kept only when sReportLogLevel >= its level,
     * so USR (1) passes at every accepted level and DEV (4) only at the highest.
     */
    public static final int CLR = 2;
    public static final int DEV = 4;
    /**
     * These codes match the case labels in WriteHandler.handleMessage.
     */
    private static final int MSG_CLEAR = 3;
    private static final int MSG_INIT_WRITER = 1;
    private static final int MSG_WRITE = 2;
    public static final int USR = 1;
    private static Context context = null;
    /**
     * Start of the whole second holding the last written record; only writeLogToFile reads and
     * updates it.
     */
    private static long sCurrentLogSecond = 0L;
    /**
     * Pending records, read and written under LOG_LOCK; sHead and sTail are both null when the
     * queue is empty.
     */
    private static LogItem sHead = null;
    private static String sLogPath = "";
    /**
     * Top of the hour after the file was opened; a record later than this makes writeLogToFile
     * request a reopen, which picks a new file name after midnight.
     */
    private static long sNextHourTime = 0L;
    private static String sPackageName = "";
    private static RecyclablePool sPool = null;
    private static int sReportLogLevel = DEV;
    private static String sRootPath = "";
    private static LogItem sTail = null;
    private static String sVersion = "";
    private static WriteHandler sWriteHandler = null;
    private static BufferedWriter sWriter = null;
    /**
     * The zero-length array is used only as a monitor.
     */
    private static final byte[] LOG_LOCK = new byte[0];
    /**
     * Shared line buffer; it is only used inside the synchronized writeLogToFile.
     */
    private static StringBuilder sBuilder = new StringBuilder(10240);
    private static final int PROCESS_ID = android.os.Process.myPid();
    private static long sLastPrintMemoryTime = 0;
    private static long sLastCheckLogFileTime = 0;
    /**
     * Retry delays in minutes, indexed by sRetryInitTimes; after the last entry the index wraps to
     * 1, so failures 1 to 10 wait 1,1,1,2,2,4,4,8,16,29 minutes and the 11th waits 1 again.
     */
    private static final int[] INTERVAL_RETRY_INIT = new int[]{1, 1, 1, 2, 2, 4, 4, 8, 16, 29};
    private static int sRetryInitTimes = 0;


    public static class WriteHandler extends Handler {
        public WriteHandler(Looper looper) {
            super(looper);

        }

        @Override
        public void handleMessage(Message message) {
            // After quit nulls sWriteHandler, messages still being delivered do nothing.
            if (TLog.sWriteHandler == null) {
                return;
            }

            switch (message.what) {
                case 1:
                    TLog.handleInitWriter();
                    break;

                case 2:
                    TLog.handlerWrite();
                    break;

                case 3:
                    TLog.handlerClear();
            }
        }

    }


    /**
     * i is the report level and i2 the level code written to the file (0 info, 1 warn, 2 error, 3
     * debug, as the callers pass them).
     */
    private static void addLogItem(int i, int i2, String str, String str2, Throwable th) {
        byte[] bArr = RecyclablePool.POOL_LOCK;
        RecyclablePool pool = sPool;

        // Before init or after quit the record is dropped, with only a note in the Android log.
        if (sWriteHandler == null || pool == null) {
            Log.e(str, "addLogItem TLog not init!");
            return;
        }

        // Reuse a pooled item if one is available, otherwise create a new one
        RecyclablePool.Recyclable recyclable = null;
        // The unlocked size read is only a fast path. The count is checked again under
        // POOL_LOCK before an item is taken.
        if (pool.size > 0) {
            synchronized (bArr) {
                if (pool.size > 0) {
                    recyclable = pool.head.getNext();
                    if (recyclable == null) {
                        throw new RuntimeException("WTF");
                    }
                    if (!recyclable.inPool) {
                        throw new RuntimeException("WTF");
                    }
                    pool.head.changeNext(recyclable.next, false);
                    recyclable.inPool = false;
                    pool.size--;
                }
            }
        }
        if (recyclable == null) {
            try {
                // When the pool is empty a fresh LogItem is created; if that fails, obtain is null
                // and the record is dropped.
                recyclable = (RecyclablePool.Recyclable) LogItem.class.newInstance();
            } catch (Throwable th1) {
                th1.printStackTrace();
            }
        }
        LogItem obtain = (LogItem) recyclable;

        if (obtain == null) {
            Log.e(str, "addLogItem obtain return null");
            return;
        }

        // The timestamp is taken at the call, not when the background thread writes the line.
        obtain.setLogTime(System.currentTimeMillis());
        obtain.setThreadId(Thread.currentThread().getId());
        obtain.setReportLevel(i);
        obtain.setLogLevel(i2);
        obtain.setTag(str);
        obtain.setMessage(str2);
        obtain.setTrace(th);
        // Locks nest as LOG_LOCK then POOL_LOCK, because linking the tail changes a next link of
        // the kind the pool also uses.
        synchronized (LOG_LOCK) {
            if (sHead == null) {
                sHead = obtain;
                sTail = obtain;
            } else {
                synchronized (bArr) {
                    LogItem tail = sTail;
                    if (tail != null) {
                        tail.changeNext(obtain, true);
                        sTail = obtain;
                    }
                }
            }
        }
    }

    /**
     * Builds the name of today's file; writeLogToFile uses this to notice a deleted log directory
     * or file and reopen it.
     */
    private static boolean checkCurrentLogFileExists() {
        long currentTimeMillis = System.currentTimeMillis();
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(currentTimeMillis);
        String strfTime = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(instance.getTime());
        String path = sLogPath + getLogFileName(strfTime);
        return new File(sLogPath).exists() && new File(path).exists();
    }

    public static void d(String str, int i, String str2) {
        d(str, i, str2, (Throwable) null);
    }

    public static void e(String str, int i, String str2) {
        e(str, i, str2, (Throwable) null);
    }

    /**
     * Posts one immediate write and four delayed ones at 20, 80, 160 and 320 ms, so records queued
     * just after the call are also drained.
     */
    public static void flush() {
        WriteHandler writeHandler = sWriteHandler;
        if (writeHandler != null) {
            writeHandler.sendEmptyMessage(2);
            sWriteHandler.sendEmptyMessageDelayed(2, 20L);
            sWriteHandler.sendEmptyMessageDelayed(2, 80);
            sWriteHandler.sendEmptyMessageDelayed(2, 160);
            sWriteHandler.sendEmptyMessageDelayed(2, 320);
        }
    }

    /**
     * Gives names such as <deviceId>_yyyyMMdd.txt.
     */
    public static String getLogFileName(String str) {
        return TencentNavi.getDeviceId(context) + "_" + str + ".txt";
    }

    public static int getLogLevel() {
        return sReportLogLevel;
    }

    public static String getLogPath() {
        return sLogPath;
    }

    /**
     * Synchronized on TLog.class like writeLogToFile and the drain in quit, so reopening the file
     * never overlaps a write.
     */
    private static synchronized void handleInitWriter() {
        if (sWriteHandler == null) {
            return;
        }
        try {
            Log.d(TAG, "TLog init");
            long currentTimeMillis = System.currentTimeMillis();
            initLogFile(currentTimeMillis);
            // On success the retry counter resets and an immediate write restarts the one-second
            // write loop.
            sRetryInitTimes = 0;
            if (sWriteHandler != null) {
                sWriteHandler.removeMessages(2);
                sWriteHandler.sendEmptyMessage(2);
            }
        } catch (Exception exc) {
            exc.printStackTrace();
            int stepRetryTimes = sRetryInitTimes;
            Log.d(TAG, "TLog init " + stepRetryTimes + ", " + INTERVAL_RETRY_INIT[stepRetryTimes]);
            if (sWriteHandler != null) {
                sWriteHandler.removeMessages(1);
                sWriteHandler.sendEmptyMessageDelayed(1, INTERVAL_RETRY_INIT[stepRetryTimes] * 60 * 1000);
                sWriteHandler.removeMessages(3);
                sWriteHandler.sendEmptyMessageDelayed(3, sRetryInitTimes == 0 ? 62 * 1000 : 15 * 1000);
            }
            int i = stepRetryTimes + 1;
            if (i >= INTERVAL_RETRY_INIT.length) {
                i = 1;
            }
            sRetryInitTimes = i;
        }
    }

    private static void handlerClear() {
        // Runs only while opening is failing; it drops the whole queue so it cannot grow with no
        // file to receive it, and repeats every 15 s.
        if (sRetryInitTimes > 0) {
            Log.d(TAG, "TLog clear logs");
            synchronized (LOG_LOCK) {
                sTail = null;
                sHead = null;
            }
            if (sWriteHandler != null) {
                sWriteHandler.removeMessages(3);
                sWriteHandler.sendEmptyMessageDelayed(3, 15 * 1000);
            }
        }
    }

    private static void handlerWrite() {
        // true asks for a reopen in 1 s, and the write loop restarts only when that reopen
        // succeeds. false means the queue was empty or written within the hour, and the next drain
        // is polled in 1 s.
        if (writeLogToFile()) {
            if (sWriteHandler != null) {
                sWriteHandler.removeMessages(1);
                sWriteHandler.sendEmptyMessageDelayed(1, 1000);
                return;
            }
            return;
        }
        if (sWriteHandler != null) {
            sWriteHandler.removeMessages(2);
            sWriteHandler.sendEmptyMessageDelayed(2, 1000);
        }
    }

    public static void i(String str, int i, String str2) {
        i(str, i, str2, (Throwable) null);
    }

    /**
     * Only the first call has any effect; j is the delay in ms before the first file open. The
     * pool size comes from the level at this moment: 512 at DEV, 256 at 2 or 3, otherwise 128.
     */
    public static void init(String str, String str2, String str3, long j) {
        if (sWriteHandler == null) {
            sRootPath = str;
            sPackageName = str2;
            sVersion = str3;
            HandlerThread handlerThread = new HandlerThread("logWriteThread");
            handlerThread.start();
            Looper looper = handlerThread.getLooper();
            sWriteHandler = new WriteHandler(looper);
            sWriteHandler.sendEmptyMessageDelayed(1, j);
            int length = 128;
            if (isDevelopLevel()) {
                length = 512;
            } else if (isColorLevel()) {
                length = 256;
            }
            sPool = new RecyclablePool(LogItem.class, length);
        }
    }

    private static void initLogFile(long j) throws IOException {
        // Files go in <root>/logs/.
        sLogPath = (sRootPath + File.separator) + "logs" + File.separator;
        Log.d(TAG, "TLog initLogFile path: " + sLogPath);
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(j);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        String format = new SimpleDateFormat("yy-MM-dd HH:mm:ss.SSS", Locale.CHINA).format(Long.valueOf(j));
        String format2 = simpleDateFormat.format(instance.getTime());
        // Fields 14, 11, 12 and 13 are Calendar's millisecond, hour of day, minute and second;
        // opening at 10:37:15.250 gives sNextHourTime 11:00:00.000.
        instance.set(14, 0);
        instance.add(11, 1);
        instance.set(12, 0);
        instance.set(13, 0);
        sNextHourTime = instance.getTimeInMillis();
        File file = new File(sLogPath);
        // If the directory cannot be made, the method returns without throwing, so
        // handleInitWriter counts it as success. With no writer, writeLogToFile then returns true
        // and another open is scheduled after 1 s.
        if (file.exists() || file.mkdirs()) {
            try {
                // The previous file's writer is closed before the current date's file is opened.
                if (sWriter != null) {
                    try {
                        sWriter.close();
                    } catch (IOException closeExc) {
                        closeExc.printStackTrace();
                    }
                    sWriter = null;
                }
                String str = sLogPath + getLogFileName(format2);
                File file2 = new File(str);
                // A writer is created only when createNewFile succeeds; the header lines record
                // that result.
                if (!file2.exists()) {
                    boolean result = file2.createNewFile();
                    if (result) {
                        sWriter = new BufferedWriter(new AppendFileWriter(file2, true), 8192);
                    }
                    if (sWriter != null) {
                        sWriter.write(format + "|" + sPackageName + "|" + "D" + "|" + "Version" + ": " + sVersion + "\r\n");
                        sWriter.write(format + "|" + sPackageName + "|" + "D" + "|" + TAG + "|" + DeviceUtils.getDeviceModel(context) + " " + Build.VERSION.RELEASE + " " + "create newLogFile" + " " + file2.getName() + " " + result + "\n");
                        sWriter.flush();
                    }
                } else {
                    sWriter = new BufferedWriter(new AppendFileWriter(file2, true), 8192);
                    sWriter.write(format + "|" + sPackageName + "|" + "D" + "|" + "Version" + ": " + sVersion + "\r\n");
                    sWriter.write(format + "|" + sPackageName + "|" + "E" + "|" + TAG + "|" + DeviceUtils.getDeviceModel(context) + " " + Build.VERSION.RELEASE + "|" + "newLogFile" + " " + file2.getName() + " is existed.\n");
                    sWriter.flush();
                }
            } catch (IOException e) {
                e.printStackTrace();
                // Rethrown so that handleInitWriter takes its retry path.
                throw e;
            }
        } else {
            Log.e(TAG, "TLog initLogFile mkdirs failed!");
        }
    }

    /**
     * true for levels 2 to 4; isDevelopLevel is true only for 4.
     */
    public static boolean isColorLevel() {
        return sReportLogLevel > 1;
    }

    public static boolean isDevelopLevel() {
        return sReportLogLevel >= 4;
    }

    public static boolean isInitialized() {
        return sWriteHandler != null && !TextUtils.isEmpty(sRootPath);
    }

    /**
     * Goes only to the Android log, never to the file.
     */
    public static void p(String str, String str2) {
        Log.d(str, "[s]" + str2);
    }

    public static void quit() {
        WriteHandler writeHandler = sWriteHandler;
        if (writeHandler != null) {
            // Pending messages are removed and the handler nulled first, so no further messages or
            // records are accepted before the final drain.
            writeHandler.removeCallbacksAndMessages((Object) null);
            sWriteHandler.getLooper().quit();
            sWriteHandler = null;
            synchronized (TLog.class) {
                writeLogToFile();
                try {
                    if (sWriter != null) {
                        sWriter.close();
                    }
                } catch (Exception exc) {
                    exc.printStackTrace();
                }
                sWriter = null;
                sPool = null;
            }
        }
    }

    public static void setContext(Context context2) {
        context = context2;
    }

    /**
     * Values outside 1..4 are ignored. The change is logged at USR level, so it is kept at the new
     * level whatever it is.
     */
    public static void setLogLevel(int i) {
        if (i < 1 || i > 4) {
            return;
        }
        if (sReportLogLevel != i) {
            sReportLogLevel = i;
            d(TAG, 1, Thread.currentThread().getName() + "setLogLvl " + i);
        }
    }

    public static void w(String str, int i, String str2) {
        w(str, i, str2, (Throwable) null);
    }

    /**
     * Returns true when the file should be reopened: no writer, a missing file, a record past
     * sNextHourTime, or an error.
     */
    private static synchronized boolean writeLogToFile() {
        LogItem obj3;
        LogItem tailItem;
        try {
            if (sWriter == null) {
                return true;
            }
            long currentTimeMillis = System.currentTimeMillis();
            if (isColorLevel() && currentTimeMillis - sLastPrintMemoryTime > 180000) {
                sLastPrintMemoryTime = currentTimeMillis;
            }
            // sLastCheckLogFileTime is updated only when the file is missing, so while the file
            // exists this check runs on every call.
            if (currentTimeMillis - sLastCheckLogFileTime > 180000) {
                if (!checkCurrentLogFileExists()) {
                    sLastCheckLogFileTime = currentTimeMillis;
                    return true;
                }
            }
            // The whole queue is detached under the lock, so producers append to a fresh list
            // while this thread writes.
            synchronized (LOG_LOCK) {
                tailItem = sTail;
                obj3 = sHead;
                sTail = null;
                sHead = null;
            }
            if (obj3 == null) {
                return false;
            }
            BufferedWriter bufferedWriter3 = sWriter;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yy-MM-dd HH:mm:ss.SSS", Locale.CHINA);
            boolean z3 = false;
            while (true) {
                long logTime = obj3.getLogTime();
                if (!z3 && logTime > sNextHourTime) {
                    z3 = true;
                }
                // Tracks the second of each record. With sCurrentLogSecond at 10:00:05.000, a
                // record at 10:00:06.300 advances it by 1000 to 10:00:06.000, while one at
                // 10:00:09.100 recomputes it by zeroing the milliseconds, giving 10:00:09.000.
                if (logTime >= sCurrentLogSecond + 1000L || logTime < sCurrentLogSecond) {
                    if (logTime < sCurrentLogSecond + 1000L || logTime >= sCurrentLogSecond + 2000L) {
                        Calendar instance = Calendar.getInstance();
                        instance.setTimeInMillis(logTime);
                        instance.set(14, 0);
                        sCurrentLogSecond = instance.getTimeInMillis();
                    } else {
                        sCurrentLogSecond += 1000;
                    }
                }
                String format = simpleDateFormat.format(Long.valueOf(logTime));
                // Line layout: time|pid-threadId|level code|tag|message.
                String build = sBuilder.delete(0, sBuilder.length()).append(format).append('|').append(PROCESS_ID).append('-').append(obj3.getThreadId()).append('|').append(obj3.getLogLevel()).append('|').append(obj3.getTag()).append('|').append(obj3.getMessage()).append('\n').toString();
                bufferedWriter3.write(build, 0, build.length());
                Throwable trace = obj3.getTrace();
                if (trace != null) {
                    String stackTraceString = Log.getStackTraceString(trace);
                    bufferedWriter3.write(stackTraceString, 0, stackTraceString.length());
                    // Writes the newline character after the stack trace.
                    bufferedWriter3.write(10);
                }
                // next is read before release, because release hands the item back to the pool.
                LogItem logItem4 = (LogItem) obj3.getNext();
                sPool.release(obj3);
                // The walk stops at the tail captured under the lock; items appended after the
                // detach belong to the new queue.
                if (obj3 == tailItem) {
                    break;
                }
                obj3 = logItem4;
            }
            bufferedWriter3.flush();
            return z3;
        } catch (Throwable th3) {
            // The failure is reported through e, which queues a new record, and true triggers a
            // reopen.
            e(TAG, 1, th3.getMessage());
            return true;
        }
    }

    public static void d(String str, int i, Object... objArr) {
        d(str, i, (Throwable) null, objArr);
    }

    public static void e(String str, int i, Object... objArr) {
        e(str, i, (Throwable) null, objArr);
    }

    public static void i(String str, int i, String str2, Throwable th) {
        if (sReportLogLevel >= i) {
            if (str2 == null) {
                str2 = "";
            }
            if (th == null) {
                Log.i(str, str2);
            } else {
                Log.i(str, str2, th);
            }
            addLogItem(i, 0, str, str2, th);
        }
    }

    public static void w(String str, int i, String str2, Throwable th) {
        if (sReportLogLevel >= i) {
            if (str2 == null) {
                str2 = "";
            }
            if (th == null) {
                Log.w(str, str2);
            } else {
                Log.w(str, str2, th);
            }
            addLogItem(i, 1, str, str2, th);
        }
    }

    public static void d(String str, int i, Throwable th, Object... objArr) {
        // Capacity is estimated at 30 characters per argument plus 128 when there is a throwable;
        // arguments are joined with no separator, and null elements append as "null".
        StringBuilder sb = new StringBuilder((objArr.length * 30) + (th == null ? 0 : 128));
        int length = objArr.length;
        for (int i2 = 0; i2 < length; i2++) {
            Object obj = objArr[i2];
            sb.append(obj);
        }
        d(str, i, sb.toString(), th);
    }

    public static void e(String str, int i, Throwable th, Object... objArr) {
        // Sized as in d above; null elements append as "null".
        StringBuilder sb = new StringBuilder((objArr.length * 30) + (th == null ? 0 : 128));
        int length = objArr.length;
        for (int i2 = 0; i2 < length; i2++) {
            Object obj = objArr[i2];
            sb.append(obj);
        }
        e(str, i, sb.toString(), th);
    }

    /**
     * Same flow as i and w but with level code 3; a null message is written as an empty string.
     */
    public static void d(String str, int i, String str2, Throwable th) {
        if (sReportLogLevel >= i) {
            if (str2 == null) {
                str2 = "";
            }
            if (th == null) {
                Log.d(str, str2);
            } else {
                Log.d(str, str2, th);
            }
            addLogItem(i, 3, str, str2, th);
        }
    }

    public static void e(String str, int i, String str2, Throwable th) {
        if (sReportLogLevel >= i) {
            if (str2 == null) {
                str2 = "";
            }
            if (th == null) {
                Log.e(str, str2);
            } else {
                Log.e(str, str2, th);
            }
            addLogItem(i, 2, str, str2, th);
            // Error messages are also passed to NaviCrashReport, whether or not a log file is
            // open.
            NaviCrashReport.getInstance().essentialLog(str2);
        }
    }


}
