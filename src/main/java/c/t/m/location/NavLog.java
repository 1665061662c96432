/*
 * Sends log lines to the platform logger and, on request, to up to two file writers: a main sink
 * and a numbered rotating sink. logSensor formats one SensorInfo into a line and takes the file
 * path. rotateFile replaces the rotating sink with the next numbered file derived from the main
 * sink's path.
 */
package c.t.m.location;

import java.io.File;
import java.util.Locale;

public class NavLog {

    /**
     * 是否开启日志文件
     */
    public static boolean enabled = false;
    // 记录下一文件编号
    private static int fileIndex = 0;
    private static LogFileWriter mainSink;
    private static LogFileWriter fileSink;

    private static volatile long lastWriteTime = 0;
    private static volatile long lastFlushTime = 0;

    public static void log(String tag, String message) {
        logWithSink(tag, message, false);
    }

    /**
     * 写文件（写在共同的文件中, 只在决定搜集log的时候写）, 如果tag为null, 不输出tag
     *
     * @param shouldWriteToFile true if output to common file.
     */
    public static void logWithSink(String tag, String message, final boolean shouldWriteToFile) {
        // Only this branch touches the file sinks; the Logger call below runs for every message
        // whatever the flag says.
        if (shouldWriteToFile) {
            StringBuilder builder = new StringBuilder();
            if (tag != null) {
                builder.append(tag).append(", ");
            }
            builder.append(message).append("\n");
            if (mainSink != null) {
                mainSink.write(builder.toString());
            }
            if (fileSink != null) {
                fileSink.write(builder.toString());
            }
        }
        Logger.log(tag, message);
    }

    /**
     * 切换到下一个编号的日志文件
     */
    public static void rotateFile() {
        // With logging disabled nothing changes, not even the file counter.
        if (!enabled) return;
        if (mainSink != null) {
            try {
                if (fileSink != null) {
                    fileSink.close();
                }
                String originName = mainSink.getFile().getAbsolutePath();
                File file = new File(originName.replace("", "_" + fileIndex + ""));
                if (file.exists()) {
                    //noinspection ResultOfMethodCallIgnored
                    file.delete();
                }
                fileSink = new LogFileWriter(file);
                fileSink.open();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        // Runs even when mainSink is null or the try block failed, so each enabled call uses up
        // one file number.
        fileIndex++;
    }

    /**
     * 记录数据
     */
    public static void logSensor(SensorInfo info, String format, String supplier) {
        if (!NavLog.enabled) return;

        float[] values = info.getValues();
        String sup = SensorUtil.isEmpty(supplier) ? "" : supplier;

        // The format must take nine arguments in this order: two doubles, four floats, the
        // supplier, the raw timestamp and its formatted form. The info therefore needs at least
        // two double and four float values, and the default locale decides the decimal separator.
        logWithSink(null, String.format(Locale.getDefault(), format + "",
                info.getDoubleValues()[0], info.getDoubleValues()[1],
                values[0], values[1], values[2], values[3], sup,
                info.getTimestamp(), DateFormatter.format("", info.getTimestamp())), true);
    }
}
