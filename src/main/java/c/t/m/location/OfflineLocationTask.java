/*
 * Buffers location log records into a timestamped file, then encrypts and uploads them on a Looper
 * thread. onInit sends messages to open a file named with the prefix mllcoff_ in an internal
 * directory and to start timers. One timer repeats every 6 minutes and runs ProcessTask.
 * ProcessTask deletes files not dated today or yesterday, then encrypts every finished file into a
 * second directory. The other timer repeats every 5 minutes and runs UploadTask on Wi-Fi, which
 * posts those encrypted files and deletes each one whose upload succeeds. writeLog queues records
 * for the open file, and onQuit closes the file and runs one last ProcessTask.
 */
package c.t.m.location;

import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

import m.c.a.a.StringUtil;

public class OfflineLocationTask extends BaseLooperTask {

    private static final String TAG = "MllcOffPro";

    /**
     * Built from Constants.baseUrl with a "?gtr" query, and rebuilt before each upload, so the
     * value read when an upload starts is used.
     */
    public static String uploadUrl = StringUtil.appendAll(new StringBuilder(), Constants.baseUrl, "?gtr");

    /**
     * SimpleDateFormat is not thread-safe, so formatNowTime synchronizes on it; writeLog can be
     * called off the looper thread.
     */
    private SimpleDateFormat dateFormat = DateFormatter.createFormat("HHmmss");
    /**
     * Null while no file is open or after opening failed; records written then are dropped.
     */
    private LogWriter logWriter = null;

    /**
     * logDir holds plaintext logs, and externalLogDir receives the encrypted copies; prepareDirs
     * fills both once and reuses them.
     */
    private String logFileName = "";
    private String logDir = "";
    private String externalLogDir = "";

    @Override
    public String getTag() {
        return TAG;
    }

    @Override
    public int onInit(Looper looper) {
        // Opens the log at once, and the first Wi-Fi upload check runs 10 s later.
        sendEmptyMessageDelayed(0x3E9, 0);
        sendEmptyMessageDelayed(0x3ED, 10000);
        return 0;
    }

    @Override
    public void onQuit() {
        // Both messages go through the same queue, so the log is closed and handed to ProcessTask
        // before the upload 100 ms later.
        sendEmptyMessageDelayed(0x3EA, 0);
        sendEmptyMessageDelayed(0x3ED, 100);
    }

    @Override
    public void handleMessage(Message msg) throws Exception {
        switch (msg.what) {
            case 0x3E9: {
                openLogFile();
                // The first consume runs 10 s after opening, and the 0x3EC handler reschedules
                // itself every 6 minutes after that.
                sendEmptyMessageDelayed(0x3EC, 10000);
                sendEmptyMessageDelayed(0x3ED, 5000);
                break;
            }
            case 0x3EA: {
                closeLogFile();
                submitConsumeTask();
                break;
            }
            case 0x3EB: {
                LogWriter writer = logWriter;
                if (writer != null) {
                    // Each record starts with "$", which separates records in the file; the
                    // shutdown record uses the same separator.
                    writer.write("$");
                    logWriter.write((String) msg.obj);
                }
                break;
            }
            case 0x3EC: {
                // Clearing pending copies before rescheduling keeps a single 6-minute chain.
                HandlerUtil.removeMessages(getHandler(), 0x3EC);
                sendEmptyMessageDelayed(0x3EC, 360000);
                submitConsumeTask();
                break;
            }
            case 0x3ED: {
                // Because any queued copy is removed first, extra triggers restart the cycle
                // rather than adding new ones. For example, scheduleUpload fires 5 s later, clears
                // the pending 5-minute message and starts a fresh 5-minute wait.
                HandlerUtil.removeMessages(getHandler(), 0x3ED);
                sendEmptyMessageDelayed(0x3ED, 300000);
                uploadWifiFiles();
                break;
            }
        }
    }

    private void submitConsumeTask() {
        LogWriter writer = logWriter;
        // The name of the file being written is passed so ProcessTask neither deletes nor encrypts
        // it; an empty name means no file is skipped.
        TaskReporter.post("th_loc_task_t_consume", new ProcessTask(logDir, externalLogDir,
                writer == null ? "" : writer.getFile().getName()));
    }

    private void uploadWifiFiles() {
        // On other networks nothing is sent, and the files wait for a later cycle.
        if (NetworkType.current() == NetworkType.NetworkState.NETWORK_WIFI) {
            TaskReporter.post("th_loc_tmp", new UploadTask(externalLogDir));
        }
    }

    private void openLogFile() {
        // The name is mllcoff_ followed by a 14-digit yyyyMMddHHmmss stamp, so the yyyyMMdd prefix
        // checks in both tasks match it.
        logFileName = StringUtil.newBuilder("mllcoff_").append(DateFormatter.formatTime("yyyyMMddHHmmss",
                System.currentTimeMillis())).toString();
        prepareDirs();
        try {
            // Any failure here leaves logWriter null, and later writes are silently skipped.
            logWriter = new LogWriter(new File(logDir, logFileName));
            logWriter.open(true, 500 * 1024L, "", true, false);
            logWriter.write("LOC_CORE,");
            logWriter.write(ExceptionFormatter.getInfo());
        } catch (Throwable ignore) {
            logWriter = null;
        }
    }

    private void closeLogFile() {
        try {
            // The shutdown record uses the same time,tag,message layout as writeLog.
            logWriter.write("$" + formatNowTime() + ",LOC,shutdown");
            if (logWriter != null) {
                logWriter.close();
            }
        } catch (Throwable ignore) {
        }
        logWriter = null;
    }

    private String formatNowTime() {
        synchronized (dateFormat) {
            return dateFormat.format(new Date());
        }
    }

    private void prepareDirs() {
        if (SensorUtil.isEmpty(logDir)) {
            logDir = AppContext.get().getFilesDir().getAbsolutePath() + "/data/mllc_off/";
        }
        if (!SensorUtil.isEmpty(logDir)) {
            ensureDir(logDir);
        }

        if (SensorUtil.isEmpty(externalLogDir)) {
            try {
                // getExternalFilesDir returns null when external storage is unavailable; the
                // resulting exception is caught and the fallback below is used.
                externalLogDir = AppContext.get().getExternalFilesDir("data")
                        .getAbsolutePath() + "/mllc_off/";
            } catch (Throwable ignore) {
            }
            // fall back to a separate internal directory when external storage is unavailable
            if (SensorUtil.isEmpty(externalLogDir)) {
                externalLogDir = AppContext.get().getFilesDir().getAbsolutePath() + "/data/mllc_off_enc/";
            }
        }
        if (SensorUtil.isEmpty(externalLogDir)) {
            return;
        }
        if (Logger.isEnabled()) {
            Logger.log(TAG, StringUtil.newBuilder("path dir:").append(externalLogDir).toString());
        }
        ensureDir(externalLogDir);
    }

    private void ensureDir(String dirPath) {
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    public void writeLog(String tag, String msg) {
        if (!isStarted()) {
            return;
        }
        // Records look like HHmmss,tag,msg; the date is carried by the file name.
        String logMsg = formatNowTime() + "," + tag + "," + msg;
        // Handing the record to the looper keeps file writes on one thread and in call order.
        HandlerUtil.sendMessage(getHandler(), 0x3EB, 0, 0, logMsg);
    }

    public void scheduleUpload() {
        if (!isStarted()) {
            return;
        }
        // Requests an upload in 5 s; the handler then restarts the 5-minute cycle from that point.
        sendEmptyMessageDelayed(0x3ED, 5000);
    }

    public static class UploadTask implements Runnable {
        private String dirPath;

        public UploadTask(String dirPath) {
            this.dirPath = dirPath;
        }

        @Override
        public void run() {
            try {
                uploadFiles();
            } catch (Throwable ignore) {
            }
        }

        private void uploadFiles() {
            File targetDir = new File(dirPath);
            String todayPrefix = StringUtil.concat("mllcoff_", DateFormatter.formatNow("yyyyMMdd"));
            // Yesterday is now minus 86,400,000 ms, formatted as yyyyMMdd.
            String yesterdayPrefix = StringUtil.concat("mllcoff_", DateFormatter.formatTime("yyyyMMdd",
                    System.currentTimeMillis() - 24 * 3600 * 1000));
            AtomicBoolean success = new AtomicBoolean(true);
            // A one-element array lets the anonymous callback add to the total.
            long totalTraffic[] = new long[1];
            for (final File file : targetDir.listFiles()) {
                // Only files whose names contain today's or yesterday's prefix are uploaded;
                // encryption keeps the names, so the prefix still matches.
                if (!file.getName().contains(todayPrefix) && !file.getName().contains(yesterdayPrefix)) {
                    continue;
                }
                // stop uploading after the first failure
                if (!success.get()) {
                    break;
                }
                // The whole file is read into memory and sent as a single request body.
                final byte b[] = FileUtil.readBytes(file);
                uploadUrl = StringUtil.appendAll(new StringBuilder(), Constants.baseUrl, "?gtr");
                Uploader.upload(uploadUrl, b, new Uploader.UploadCallback() {
                    @Override
                    public void onSuccess(String resp) {
                        totalTraffic[0] += b.length;
                        // A file is deleted only on success; a failed file stays for the next
                        // cycle while its date is still today or yesterday.
                        file.delete();
                        if (Logger.isEnabled()) {
                            StringBuilder logBuilder = StringUtil.joinBuilder("upload suc,",
                                    resp, ",");
                            Logger.log(TAG, logBuilder.append(b.length).toString());
                        }
                    }

                    @Override
                    public void onFailure(String resp) {
                        success.set(false);
                        if (Logger.isEnabled()) {
                            StringBuilder logBuilder = StringUtil.joinBuilder("upload fail,",
                                    resp, ",").append(file.getName());
                            Logger.log(TAG, logBuilder.append(",").append(b.length).toString());
                        }
                    }
                });
            }
            // Logs the total bytes of successful uploads for this run.
            Logger.error("NET", StringUtil.newBuilder("upload mllcoff, ").append(totalTraffic[0]).toString());
        }
    }

    public static class ProcessTask implements Runnable {
        private String srcDir;
        private String dstDir;
        private String skipName;

        public ProcessTask(String srcDir, String dstDir, String skipName) {
            this.srcDir = srcDir;
            this.dstDir = dstDir;
            this.skipName = skipName;
        }

        @Override
        public void run() {
            try {
                // Cleaning runs first, so stale files are deleted rather than encrypted and
                // uploaded.
                cleanOldFiles(srcDir);
                cleanOldFiles(dstDir);
                encryptToDir();
            } catch (Throwable ignore) {
            }
        }

        // keeps only files from today and yesterday, plus the file currently being written
        private void cleanOldFiles(String mllcOffPath) {
            if (SensorUtil.isEmpty(mllcOffPath)) {
                return;
            }
            File mllcOffDir = new File(mllcOffPath);
            long currentTime = System.currentTimeMillis();
            String currentDate = StringUtil.newBuilder("mllcoff_")
                    .append(DateFormatter.formatTime("yyyyMMdd", currentTime)).toString();
            String yesterday = StringUtil.newBuilder("mllcoff_")
                    .append(DateFormatter.formatTime("yyyyMMdd", currentTime - 24 * 3600 * 1000)).toString();
            // Any file without today's or yesterday's prefix is deleted, unless it is the active
            // file.
            for (File file : mllcOffDir.listFiles()) {
                String fileName = file.getName();
                if (!SensorUtil.isEmpty(skipName) && fileName.equals(skipName)) {
                    continue;
                }
                if (!fileName.contains(currentDate) && !fileName.contains(yesterday)) {
                    file.delete();
                }
            }
        }

        // moves finished files from the source directory to the destination directory in encrypted form
        private void encryptToDir() {
            File mllcOffDir = new File(srcDir);
            for (File file : mllcOffDir.listFiles()) {
                String fileName = file.getName();
                if (!SensorUtil.isEmpty(skipName) && fileName.equals(skipName)) {
                    continue;
                }
                // The plaintext file is removed right after reading; the encrypted copy keeps the
                // same name, so the upload date filter still matches it.
                byte b[] = FileUtil.readBytes(file);
                FileUtil.deleteFile(file);
                b = CryptoUtil.encrypt(b, ExceptionFormatter.key);
                // An empty encryption result is not written.
                if (SensorUtil.isEmpty(b)) {
                    continue;
                }
                FileUtil.writeBytes(new File(dstDir, fileName), b, false);
            }
        }
    }
}
