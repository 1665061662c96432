// Stand-in for the navigation SDK's missing file helper: the size of a file or directory tree,
// deleting one while reporting the bytes freed (FileStore), and reading a stream / writing a file
// (NavigationLocationServiceProtocol), making folders and files (NavLocationManager).
package com.tencent.map.bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FileUtil {
    private FileUtil() {
    }

    /** Makes the directory and its parents when missing (NavLocationManager's data folders). */
    public static boolean ensureDir(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }

    /** Makes an empty file, and its folder, when missing. */
    public static boolean ensureFile(String path) {
        File file = new File(path);
        if (file.exists()) {
            return true;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory()) {
            parent.mkdirs();
        }
        try {
            return file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }

    public static long getTotalSize(File file) {
        if (file == null || !file.exists()) {
            return 0L;
        }
        if (file.isFile()) {
            return file.length();
        }
        long total = 0L;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += getTotalSize(child);
            }
        }
        return total;
    }

    public static long deleteFiles(File file) {
        if (file == null || !file.exists()) {
            return 0L;
        }
        long freed = 0L;
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    freed += deleteFiles(child);
                }
            }
            file.delete();
            return freed;
        }
        long size = file.length();
        return file.delete() ? size : 0L;
    }

    /** The rest of the stream as bytes (null for no stream); a read failure is thrown to the caller. */
    public static byte[] readStream(InputStream in) throws IOException {
        if (in == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) > 0) {
            out.write(chunk, 0, n);
        }
        return out.toByteArray();
    }

    /** Writes the bytes to the path, creating its folder; false when there is nothing to write or it fails. */
    public static boolean writeToFile(String path, byte[] data) {
        if (path == null || data == null) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
