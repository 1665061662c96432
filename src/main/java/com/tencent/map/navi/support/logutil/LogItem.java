/*
 * A reusable log record that a RecyclablePool can hold. It stores time, thread id, report level, a
 * one-letter level code, tag, message and an optional throwable. recycle puts every field back to
 * its default, so an item taken from the pool starts empty.
 */
package com.tencent.map.navi.support.logutil;

/**
 * 日志条目，用于内部记录日志
 */

public class LogItem extends RecyclablePool.Recyclable {
    /**
     * These values index LOG_LEVEL_STR, so INFO maps to "I", WARN to "W", ERROR to "E" and DEBUG
     * to "D".
     */
    public static final int INFO = 0;
    public static final int WARN = 1;
    public static final int ERROR = 2;
    public static final int DEBUG = 3;

    private static final String[] LOG_LEVEL_STR = new String[]{"I", "W", "E", "D"};

    private long mLogTime = 0;
    private long mThreadId = 0;
    /**
     * Kept apart from the letter level and never clamped.
     */
    private int mReportLevel = 0;

    private String mLogLevel = "";
    private String mTag = "";
    private String mMessage = "";
    private Throwable mTrace = null;

    @Override
    public void recycle() {
        // The super call clears the pool link before the fields are reset.
        super.recycle();
        mLogTime = 0;
        mThreadId = 0;
        mReportLevel = 0;
        mLogLevel = "";
        mTag = "";
        mMessage = "";
        mTrace = null;
    }

    public void setLogLevel(int level) {
        // The level is clamped so the array index stays in bounds, for example -1 stores "I" and 7
        // stores "D".
        if (level < 0) {
            level = 0;
        } else if (level > 3) {
            level = 3;
        }
        this.mLogLevel = LOG_LEVEL_STR[level];
    }

    public String getLogLevel() {
        return mLogLevel;
    }

    public long getLogTime() {
        return mLogTime;
    }

    public void setLogTime(long logTime) {
        this.mLogTime = logTime;
    }

    public long getThreadId() {
        return mThreadId;
    }

    public void setThreadId(long threadId) {
        this.mThreadId = threadId;
    }

    public int getReportLevel() {
        return mReportLevel;
    }

    public void setReportLevel(int reportLevel) {
        this.mReportLevel = reportLevel;
    }

    public String getTag() {
        return mTag;
    }

    public void setTag(String key) {
        this.mTag = key;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        this.mMessage = message;
    }

    public Throwable getTrace() {
        return mTrace;
    }

    public void setTrace(Throwable trace) {
        this.mTrace = trace;
    }

}
