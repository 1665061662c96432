/*
 * Writes text messages handed to this handler to per-process files on the handler's looper thread:
 * dated log files named log_<process>_<yyyymmdd>.log and a single trace file trace_<process>.txt.
 * Message codes select the action: 1 writes log text, 2 closes the log writer, 3 writes trace
 * text, 4 closes the trace writer, 5 stops and quits, 6 deletes expired files, 7 swaps in a
 * pending config. Each write case opens its file lazily, appends and flushes, counts characters,
 * and rotates the file once the count passes a limit. Other threads change settings only through
 * updateConfig, which stores a LogDirConfig under configLock and queues messages 7 and 6. Old
 * files are pruned by a per-directory count limit and by an age limit.
 */
package kael.tools.log.file;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import qrom.component.log.DLog;
import qrom.component.log.QRomLog;

/**
 * Writer and file fields are changed only inside handleMessage and the private methods it calls;
 * updateConfig and getLogDir reach the shared config from other threads through configLock.
 */
public class LogFileHandler extends Handler {

    /**
     * Name of the subdirectory under "log/" that LogDirConfig.resolveDir uses when the config has
     * no baseDir.
     */
    private final String logName;

    /**
     * Shared by the write cases, which reset it to the current time at the start of each message.
     */
    @NonNull
    private Calendar calendar = null;

    private boolean traceOpened = false;
    @Nullable
    private FileWriter traceWriter = null;
    @Nullable
    private File traceFile = null;

    /**
     * Starts at the opened file's length and then grows by the String length of each trace
     * message; case 3 rotates once it passes 1048576.
     */
    private long traceBytes = 0;
    /**
     * Calendar.DATE (day of month) when the trace file was opened, or -1 while closed.
     */
    private int traceDay = -1;

    private boolean logOpened = false;
    @Nullable
    private FileWriter logWriter = null;
    @Nullable
    private File logFile = null;
    private long logBytes = 0;
    /**
     * yyyymmdd key from dateKey for the open log file, or -1 while closed; compared on each write
     * to detect a new day, and used by cleanupLogFiles as its upper bound.
     */
    private int logDateKey = -1;

    /**
     * Regex pattern for the any date file format.<p>
     * ^\d{8}(\(\d+\))?$<br>
     * <ul>
     * <li><tt>Start</tt>^</li>
     * <li><tt>8 digit</tt>\d{8}</li>
     * <li><tt>Optional trailer</tt>\(\d+\)</li>
     * <li><tt>End</tt>$</li>
     * </ul>
     */
    private static final Pattern logDatePattern = Pattern.compile("^\\d{8}(\\(\\d+\\))?$");

    /**
     * Until updateConfig is applied there is no baseDir and no context, so resolveDir returns null
     * and every write schedules a reset; file count 0 and expiry 0 turn pruning off.
     */
    @NonNull
    private LogDirConfig config = new LogDirConfig(false, null, null, 8388608, 0, 0L);
    /**
     * Written by updateConfig under configLock and consumed by applyPendingConfig on the handler
     * thread.
     */
    @Nullable
    private volatile LogDirConfig pendingConfig = null;
    /**
     * Guards config and pendingConfig between the caller threads and the handler thread.
     */
    private final Object configLock = new Object();

    /** 日志文件名前缀，由进程名加下划线组成，不同进程写到不同日志文件 */
    private final String processPrefix;

    /**
     * 当前运行的进程名，不同进程，写到不同日志文件
     */
    private final String processName;

    /**
     * A process name such as "app:remote" becomes "app_remote" and processPrefix "app_remote_";
     * with no name, "pid-" plus the process id is used instead.
     */
    public LogFileHandler(@NonNull final Looper looper, @NonNull final String logName) {
        super(looper);
        this.logName = logName;

        calendar = Calendar.getInstance();
        String processName = LogPathUtils.getProcessName();
        if (!TextUtils.isEmpty(processName)) {
            // 进程名中的":"替换为"_"
            processName = processName.replaceAll(":", "_");
        } else {
            // 如果没有取到进程名，使用进程ID作为进程名
            processName = new StringBuilder("pid-").append(android.os.Process.myPid()).toString();
        }
        processPrefix = processName + "_";
        this.processName = processName;
    }

    /**
     * The trace suffix is just the process name, so each process has one trace file; the log
     * suffix appends year, month and day, e.g. year Y, month 3, day 7 gives processPrefix + Y +
     * "0307".
     */
    private String formatSuffix(boolean isTrace) {
        String suffix;
        if (isTrace){
            suffix = processName;
        } else {
            Calendar c = Calendar.getInstance();
            suffix = String.format(Locale.US, "%s%d%02d%02d",
                    processPrefix,
                    c.get(Calendar.YEAR),
                    c.get(Calendar.MONTH) + 1,
                    c.get(Calendar.DAY_OF_MONTH));
        }

        return suffix;
    }

    /**
     * Clears every log field even when close fails, so the next message 1 finds logOpened false
     * and opens a file again.
     */
    private void closeLogWriter() {
        if(this.logWriter != null){
            try {
                logWriter.close();
            } catch (IOException e) {
                System.out.println(e.getMessage());
            }
            logWriter = null;
        }
        this.logOpened=false;
        logBytes=0;
        logFile=null;
        logDateKey = -1;
    }

    /**
     * Same reset as closeTraceWriter's log counterpart: all trace fields are cleared so the next
     * message 3 reopens the file.
     */
    private void closeTraceWriter() {
        if(this.traceWriter != null){
            try {
                this.traceWriter.close();
            } catch (IOException e) {
                System.out.println(e.getMessage());
            }
            this.traceWriter =null;
        }
        this.traceOpened=false;
        this.traceBytes =0;
        this.traceFile=null;
        this.traceDay = -1;
    }

    /**
     * Returns null without a context; case 6 passes the result to LogPathUtils.getPackageDir.
     */
    private String getContextPackageName() {
        return LogDirConfig.getContext(config) != null ? LogDirConfig.getContext(config).getPackageName() : null;
    }

    // 同名文件，序号增加
    @SuppressWarnings("ConstantConditions")
    private void rotateLogFile() {
        // Closes the writer first so the file can be renamed with its contents flushed.
        if(this.logWriter != null){
            try {
                this.logWriter.close();
            } catch (IOException e) {
                DLog.i("QRomLogHandler","resetCurFileLog: Failed to close mLogWriter: "+e.getMessage());
            }
            this.logWriter =null;
        }
        else{
            DLog.i("QRomLogHandler","resetCurFileLog: mLogWriter is null");
        }

        if(this.logFile != null){
            // Strips ".log", so "log_app_remote_X.log" yields the base "log_app_remote_X".
            final String baseFileName = this.logFile.getName().substring(0,this.logFile.getName().length()-".log".length());
            File dir = LogDirConfig.getDir(config, logName, false, true);
            if(dir != null){
                /**
                 * 1. 筛选出同名的日志文件，其序号最大者
                 */
                File[] files = dir.listFiles((parentDir, fileName) -> matchesPrefix(baseFileName, parentDir, fileName));
                int mostRecentIndex = 0;
                // The filter also matches the current file itself, whose remainder ".log" fails
                // the '(' check; names that are not "(n).log" or whose n is not a number are
                // skipped, so only numbered siblings set the index.
                for (File file : files) {
                    String sub = file.getName().substring(baseFileName.length());
                    if(sub.charAt(0) != '('){
                        continue;
                    }
                    if(!sub.endsWith(").log")){
                        continue;
                    }
                    // "(1).log" -> "1"
                    sub = sub.substring(1, sub.length() - ").log".length());
                    try {
                        int i = Integer.parseInt(sub);
                        if(i > mostRecentIndex){
                            mostRecentIndex = i;
                        }
                    }catch (Exception ignored){}
                }
                // If siblings "(1).log" and "(2).log" exist, mostRecentIndex is 2 and the current
                // file is renamed to base + "(3).log".
                DLog.i("QRomLogHandler","resetCurFileLog: mostRecentIndex = "+mostRecentIndex);
                /**
                 * 2. 下一序号的当前文件名
                 */
                File newFile = new File(this.logFile.getParent(),new StringBuilder().append(baseFileName).append("(").append(mostRecentIndex+1).append(").log").toString());
                DLog.i("QRomLogHandler","resetCurFileLog: Rename from " + this.logFile + " to " + newFile);
                // On a failed rename the file stays under its dated name; message 1 then reopens
                // it in append mode.
                if(!this.logFile.renameTo(newFile)) {
                    Log.w("QRomLogHandler", new StringBuilder("resetCurFileLog: Fail to renaming ").append(this.logFile).toString());
                    DLog.i("QRomLogHandler","resetCurFileLog: Fail to renaming "+this.logFile);
                }
            }
        }
        else{
            DLog.i("QRomLogHandler","resetCurFileLog: " +
                    "mLogFile is null");
        }
        // logBytes and logDateKey are left here; the next message 1 sees logOpened false and calls
        // closeLogWriter, which zeroes them before a fresh file with the freed dated name is
        // created.
        this.logOpened=false;
        this.logFile=null;
    }

    /**
     * Closes the writer and hands the file to renameTraceFile, so the next message 3 starts a new
     * trace_<process>.txt.
     */
    private void rotateTraceFile() {
        if(this.traceWriter != null){
            try {
                this.traceWriter.close();
            } catch (IOException e) {
                System.out.println(e.getMessage());
            }
            this.traceWriter =null;
            this.traceBytes =0;
        }

        if(this.traceFile != null){
            renameTraceFile(this.traceFile);
        }
        this.traceOpened=false;
        this.traceFile=null;
        this.traceDay = -1;
    }

    /**
     * Message 7 is queued before 6, so expired-file deletion runs with the new config. Applying a
     * config does not close open writers, so a file already open keeps receiving text until it is
     * closed or the day changes.
     */
    public void updateConfig(@NonNull LogDirConfig config) {
        synchronized (this.configLock) {
            this.pendingConfig = config;
        }
        sendEmptyMessage(7);
        sendEmptyMessage(6);
    }

    @Override
    public void handleMessage(final Message message) {
        // Each case works on fields owned by the handler thread, so messages are processed
        // strictly one at a time in queue order.
        switch (message.what) {
            //Write log
            case 1: {
                calendar.setTimeInMillis(System.currentTimeMillis());
                try{
                    int dateKey = dateKey(calendar);
                    // A writer opened on day key K is closed and replaced by a new dated file on
                    // the first message whose key is K+1.
                    if (!logOpened || logDateKey != dateKey) {
                        closeLogWriter();
                        DLog.i("QRomLogHandler","Create mLogWriter");
                        File dir = LogDirConfig.getDir(config, logName, false, true);
                        if (dir != null) {
                            logFile = LogPathUtils.resolveFile(dir.getAbsolutePath(), "log_" +formatSuffix(false) + ".log");
                            logDateKey = dateKey;
                            if (logFile != null) {
                                try {
                                    logWriter = new FileWriter(logFile, true);
                                    logOpened = true;
                                    // FileWriter appends, so the size count resumes from what the
                                    // file already holds.
                                    logBytes = logFile.length();
                                } catch (IOException ex) {
                                    DLog.i("QRomLogHandler", "Create mLogWriter throws " + ex.getMessage());
                                    logWriter = null;
                                    logBytes = 0;
                                }
                            }
                            else {
                                DLog.i("QRomLogHandler","mLogFile == null");
                            }
                        }
                        else {
                            DLog.i("QRomLogHandler","dir == null");
                        }
                        // The current text is dropped, and message 2 is queued for 180000 ms
                        // later; while logOpened stays false each later message 1 tries to open
                        // the file again and queues its own delayed reset on failure.
                        if ((logWriter == null)) {
                            DLog.i("QRomLogHandler","mLogWriter creation fails. send LOG_MSG_LOG_RESET");
                            // if we have not be able to open the log file, or determine it doesn't exist, then a reset is needed.
                            // the reset tells the handler to close the opened file (and reset its logger state), then retry
                            sendEmptyMessageDelayed(2,180000L);
                            return;
                        }
                        // Runs only right after a file has been opened, when logDateKey already
                        // holds today's key.
                        cleanupLogFiles();
                    }

                    if (null != logWriter) {
                        try {
                            logWriter.write((String) message.obj);
                            logWriter.flush();
                            // Counts characters, not encoded bytes, against the size limit.
                            logBytes += ((String) message.obj).length();
                        } catch (IOException ex) {
                            DLog.i("QRomLogHandler", "mLogWriter throws " + ex.getMessage());
                            closeLogWriter();
                        }
                    } else {
                        DLog.i("QRomLogHandler","mLogWriter == null");
                    }

                    // Checked after the write, so with the default limit of 8388608 a file can end
                    // slightly larger by the last message before it is rotated.
                    if (logBytes > LogDirConfig.getMaxFileSize(config)) {
                        DLog.i("QRomLogHandler", "Rotate");
                        rotateLogFile();
                    }
                }
                catch(Exception ex){
                    DLog.i("QRomLogHandler", "Throw: "+ex.getMessage());
                    // Exceptions may carry no message, so a fixed text is logged in that case.
                    if(ex.getMessage() != null){
                        QRomLog.w("TraceLog",ex.getMessage());
                    }
                    else{
                        QRomLog.w("TraceLog", "Write log catch a null exception!!!");
                    }
                }
                break;
            }

            //Reset the log writer so it is reopened on the next write
            case 2: {
                closeLogWriter();
                break;
            }

            //Write trace.
            case 3: {
                calendar.setTimeInMillis(System.currentTimeMillis());
                // Open new file if day changed, or if we have not be able to open the log file, or determine it doesn't exist, then a reset is needed. The reset tells the handler to close the opened file (and reset its logger state), then retry
                if((!this.traceOpened)||(this.traceDay != calendar.get(Calendar.DATE))) {
                    closeTraceWriter();
                    File dir = LogDirConfig.getDir(config, logName, false, true);
                    // The assignment inside the condition sets traceFile, which stays null when
                    // the directory cannot be resolved.
                    if(dir!=null && null != (this.traceFile = LogPathUtils.resolveFile(dir.getAbsolutePath(),new StringBuilder("trace_").append(formatSuffix(true)).append(".txt").toString()))){
                        this.traceDay = calendar.get(Calendar.DATE);
                        try{
                            this.traceWriter =new FileWriter(this.traceFile, true);
                            this.traceOpened=true;
                            this.traceBytes = this.traceFile.length();
                        }
                        catch(IOException ex){
                            // Do not leave trace writer open if we got an exception
                            closeTraceWriter();
                        }
                    }
                    // Mirrors the log case: the message is dropped and message 4 is queued 180000
                    // ms later.
                    if((this.traceWriter ==null)){
                        sendEmptyMessageDelayed(4,180000L);
                        return;
                    }
                }
                if (this.traceWriter != null) {
                    try{
                        this.traceWriter.write((String)message.obj);
                        this.traceWriter.flush();
                        this.traceBytes += ((String)message.obj).length();
                    } catch(IOException ex){
                        closeTraceWriter();
                    }
                }
                // The trace limit is fixed at 1048576 characters rather than taken from the
                // config.
                if(this.traceBytes> 1048576L){
                    rotateTraceFile();
                }
                break;
            }

            //Reset the trace writer so it is reopened on the next write
            case 4: {
                closeTraceWriter();
                break;
            }

            //Stop logging and quit the handler thread
            case 5: {
                // Any non-null obj selects stopLogging(true); a null obj selects
                // stopLogging(false).
                if(message.obj != null) {
                    stopLogging(true);
                } else {
                    stopLogging(false);
                }
                break;
            }

            //Delete expired log files
            case 6: {
                // Scans the forced internal directory, the configured directory and the package
                // directory; when baseDir is set the first two resolve to the same directory, so
                // it is scanned twice.
                deleteExpiredFiles(LogDirConfig.getDir(config, logName, true, true));
                deleteExpiredFiles(LogDirConfig.getDir(config, logName, false, true));
                deleteExpiredFiles(LogPathUtils.getPackageDir(getContextPackageName()));
                break;
            }

            //Apply pending config
            case 7: {
                applyPendingConfig();
                break;
            }

            default: {

            }
        }
    }

    /**
     * Keeps at most maxFileCount of this process's log files in the write directory; a count of 0
     * turns this off. With a limit of 3 and five matching files, the two oldest by modification
     * time are deleted.
     */
    private void cleanupLogFiles() {
        if (LogDirConfig.getMaxFileCount(config) == 0) {
            return;
        }

        File dir = LogDirConfig.getDir(config, logName, false, true);
        if (dir == null || !dir.exists()) {
            return;
        }
        // Only names accepted by isLogFileName are counted, so trace files and other processes'
        // logs are never removed here.
        File[] files = dir.listFiles(LogFileHandler.this::acceptFile);
        List<LogFileEntry> logFiles = new ArrayList<>();

        final Calendar cal = Calendar.getInstance();
        for (File file : files) {
            long lastModified = file.lastModified();
            DLog.i("QRomLogHandler",new StringBuilder("cleanupLogFiles: logFile [").append(file.getName()).append(":").append(lastModified).append("]").toString());
            cal.setTimeInMillis(lastModified);
            int fileDateKey= dateKey(cal);
            // A file modified on a later date than logDateKey is neither counted nor deleted.
            if(fileDateKey > logDateKey) {
                DLog.i("QRomLogHandler", "cleanupLogFiles: Ignore logFile from future :" + file);
                continue;
            }
            logFiles.add(new LogFileEntry(file, lastModified));
        }

        if (logFiles.size() <= LogDirConfig.getMaxFileCount(config)) {
            return;
        }

        // Sort the remaining entries based on timestamp: oldest to newest.
        LogFileEntry[] filterdFiles=logFiles.toArray(new LogFileEntry[0]);
        Arrays.sort(filterdFiles, (o1, o2) ->
                compareByTime(o1, o2));
        int entriesToDelete = filterdFiles.length - LogDirConfig.getMaxFileCount(config);
        for (int i = 0; i < entriesToDelete; i++) {
            DLog.i("QRomLogHandler", new StringBuilder("cleanupLogFiles: removing ").append(filterdFiles[i].file.getAbsolutePath()).toString());
            if (!filterdFiles[i].file.delete()) {
                Log.w("QRomLogHandler", new StringBuilder("cleanupLogFiles: Fail to delete old log file: ").append(filterdFiles[i].file).toString());
                DLog.i("QRomLogHandler","cleanupLogFiles: Fail to delete old log file: "+filterdFiles[i].file);
            }
        }
    }

    /**
     * The directory argument is ignored; only the name prefix decides.
     */
    private static boolean matchesPrefix(String baseFileName, File dir, String fileName) {
        return fileName.startsWith(baseFileName);
    }

    private boolean acceptFile(File dir, String fileName) {
        return isLogFileName(fileName);
    }

    /**
     * Orders entries oldest first, so the first entries of the sorted array are the ones
     * cleanupLogFiles deletes.
     */
    private static int compareByTime(LogFileEntry o1, LogFileEntry o2) {
        return Long.compare(o1.lastModified, o2.lastModified);
    }

    /**
     * "trace_app_remote.txt" becomes "trace_app_remote_" plus yyyyMMddHHmmss plus ".log"; the new
     * name no longer starts with "log_", so isLogFileName rejects it and neither count pruning nor
     * expiry removes it. If creating the target throws, both files are deleted and null is
     * returned.
     */
    private File renameTraceFile(File file) {
        if (file.getName().startsWith("trace_") && file.getName().endsWith(".txt")) {
            Calendar calendar = Calendar.getInstance();
            String time = String.format("%d%02d%02d%02d%02d%02d", calendar.get(Calendar.YEAR), (calendar.get(Calendar.MONTH) + 1),
                    calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));

            String dstPath = file.getAbsolutePath().replace(".txt", "_" + time + ".log");
            File dst = new File(dstPath);

            try {
                dst.createNewFile();
                file.renameTo(dst);
                return dst;
            } catch (Exception e) {
                file.delete();
                if (dst.exists()) {
                    dst.delete();
                }
            }
        }

        return null;
    }

    /**
     * An expiry of 0 turns this off; a missing directory is skipped.
     */
    private void deleteExpiredFiles(final File dir) {
        if (LogDirConfig.getExpireMillis(config) == 0) {
            return;
        }
        if (dir == null || !dir.exists()) {
            return;
        }
        File[] files = dir.listFiles(LogFileHandler.this::isExpired);

        for (File f : files) {
            DLog.i("QRomLogHandler","delExpiredLogFile: Removing "+f);
            if (!f.delete()) {
                Log.w("QRomLogHandler","delExpiredLogFile: Fail to delete expired log file: "+f);
                DLog.i("QRomLogHandler","delExpiredLogFile: Fail to delete expired log file: "+f);
            }
        }
    }

    /**
     * Accepts processPrefix plus eight digits, optionally followed by "(n)", e.g.
     * "log_app_remote_" + 8 digits + "(2).log"; a process whose prefix merely begins with this one
     * fails the date pattern.
     */
    private boolean isLogFileName(String name){
        if(name == null){
            return false;
        }

        String base = new StringBuilder("log_").append(processPrefix).toString();
        if(!name.startsWith(base)){
            return false;
        }
        if(!name.endsWith(".log")){
            return false;
        }
        String sub = name.substring(base.length(), name.length() - ".log".length());
        return logDatePattern.matcher(sub).matches();
    }

    /**
     * Queued trace writes and resets are dropped, the trace file is renamed with a timestamp, and
     * the log writer is closed; quitting the HandlerThread's looper then discards any messages
     * still pending.
     */
    private void stopLogging(boolean rename) {
        removeMessages(3);
        removeMessages(4);
        rotateTraceFile();
        closeLogWriter();
        Thread thread = Thread.currentThread();
        if(thread instanceof HandlerThread){
            ((HandlerThread)thread).quit();
        }
    }

    /**
     * Prefers the pending config so a caller sees a newly set directory before message 7 runs; it
     * passes create false, so the directory may not exist yet.
     */
    public File getLogDir(boolean external) {
        LogDirConfig current;
        synchronized (configLock) {
            current = pendingConfig != null ? pendingConfig : config;
        }

        return LogDirConfig.getDir(current, logName, external, false);
    }

    /**
     * The open log file is exempt from expiry only while its writer exists.
     */
    private boolean isActiveLogFile(String name) {
        return logWriter != null && logFile != null && logFile.getName().equals(name);
    }

    /**
     * With expireMillis 86400000, a file last modified two days ago is expired; names starting
     * with "crash" are included whatever process wrote them.
     */
    private boolean isExpired(File file) {
        return ((!isActiveLogFile(file.getName()) && isLogFileName(file.getName())) || file.getName().startsWith("crash")) && System.currentTimeMillis() - file.lastModified() > LogDirConfig.getExpireMillis(config);
    }

    /**
     * Year*10000 + month*100 + day, e.g. year Y, month 3, day 7 gives Y*10000 + 307, so comparing
     * keys as integers orders them by date.
     */
    private int dateKey(Calendar cal){
        return (cal.get(Calendar.YEAR) * 10000)
                + (cal.get(Calendar.MONTH) + 1) * 100
                + cal.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Runs on the handler thread, so handleMessage only ever sees config change between messages.
     */
    private void applyPendingConfig() {
        synchronized (configLock) {
            if (pendingConfig == null) {
                return;
            }

            config = pendingConfig;
            pendingConfig = null;
        }
    }

    /**
     * Holds settings that never change after construction; handleMessage reads them through the
     * static accessors.
     */
    public static class LogDirConfig {
        private final boolean useExternal;
        private final File baseDir;
        private final Context context;
        private final int maxFileSize;
        private final int maxFileCount;
        private final long expireMillis;

        /**
         * maxFileSize is compared with character counts, while a maxFileCount of 0 and an
         * expireMillis of 0 each turn their pruning off.
         */
        public LogDirConfig(boolean useExternal, File baseDir, Context context, int maxFileSize, int maxFileCount, long expireMillis) {
            this.useExternal = useExternal;
            this.baseDir = baseDir;
            this.context = context;
            this.maxFileSize = maxFileSize;
            this.maxFileCount = maxFileCount;
            this.expireMillis = expireMillis;
        }

        /**
         * forceInternal skips the external location; create makes the directory and yields null if
         * that fails.
         */
        public static File getDir(@NonNull LogDirConfig config, String logName, boolean forceInternal, boolean create) {
            return config.resolveDir(logName, forceInternal, create);
        }

        public static long getExpireMillis(@NonNull LogDirConfig config) {
            return config.expireMillis;
        }

        public static int getMaxFileSize(@NonNull  LogDirConfig config) {
            return config.maxFileSize;
        }

        public static Context getContext(@NonNull LogDirConfig config) {
            return config.context;
        }

        public static int getMaxFileCount(@NonNull LogDirConfig config) {
            return config.maxFileCount;
        }

        @Nullable
        private File resolveDir(@NonNull String logName, boolean forceInternal, boolean create) {
            // A set baseDir always wins; otherwise "log/<logName>" goes under the parent of the
            // external files directory when it is available and not forced internal, else under
            // the parent of the internal files directory.
            File target = baseDir;
            if (target == null && context != null) {
                File externalDir = context.getExternalFilesDir(null);
                /** externalDir 可能为null */
                if (LogPathUtils.isExternalAvailable() && externalDir != null && !forceInternal) {
                    target = new File(externalDir.getParentFile(), "log/" + logName);
                } else {
                    target = new File(context.getFilesDir().getParentFile(), "log/" + logName);
                }
            }

            // Returns null when the directory is missing and cannot be made; with create false the
            // path is returned whether or not it exists.
            if (create && target != null && !target.isDirectory() && !target.mkdirs()) {
                return null;
            }

            return target;
        }
    }
}
