// Stand-in for the navigation SDK's missing file helper used by FileStore: the size of a file or
// directory tree, and deleting one while reporting the bytes freed.
package com.tencent.map.bitmap;

import java.io.File;

public final class FileUtil {
    private FileUtil() {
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
}
