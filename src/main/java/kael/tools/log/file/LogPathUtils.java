package kael.tools.log.file;

import android.app.Application;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Paths and process facts for LogFileHandler.
 */
public final class LogPathUtils {
    private LogPathUtils() {
    }

    /** This process's name, or null when it cannot be read. */
    public static String getProcessName() {
        String name = Application.getProcessName();
        if (!TextUtils.isEmpty(name)) {
            return name;
        }
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            byte[] buffer = new byte[256];
            int length = in.read(buffer);
            int end = 0;
            while (end < length && buffer[end] != 0) {
                end++;
            }
            return end > 0 ? new String(buffer, 0, end, "UTF-8") : null;
        } catch (IOException e) {
            return null;
        }
    }

    public static boolean isExternalAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** The package's folder on shared storage, or null without a package name. */
    public static File getPackageDir(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }
        return new File(Environment.getExternalStorageDirectory(), packageName);
    }

    /** The file in the folder, making the folder if needed; null when it cannot be made. */
    public static File resolveFile(String dir, String name) {
        File folder = new File(dir);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            return null;
        }
        return new File(folder, name);
    }
}
