/*
 * Stores byte arrays as files under a root directory, optionally one sub-directory deep, against a
 * byte quota. Each write first checks the quota and device free space; when either is short,
 * top-level entries of the root are deleted whole until a third of the quota is freed. usedSize is
 * measured from disk on the first write and then adjusted on each successful write and deletion.
 */
package com.tencent.map.bitmap;

import android.os.StatFs;

import com.tencent.map.navi.support.logutil.TLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileStore {
    private String rootPath;
    private File rootDir;
    private long maxSize;
    /**
     * -1 marks the total as not yet measured; hasSpaceFor fills it in on first use.
     */
    private long usedSize;
    private Object lock;

    public FileStore(String dir, long maxSize) {
        this.rootPath = dir;
        this.rootDir = new File(dir);
        this.usedSize = -1L;
        if (!this.rootDir.exists()) {
            // mkdir creates only the last directory level, so the parent of dir must already
            // exist.
            this.rootDir.mkdir();
        }

        this.maxSize = maxSize;
        this.lock = new Object();
    }

    private long chunkSize(int size) {
        // The size argument is ignored: each eviction targets a third of maxSize, e.g. a 30 MB
        // quota frees at least 10 MB.
        return this.maxSize / 3L;
    }

    private boolean hasSpaceFor(int size) {
        long availSystemMemory = this.availableBytes(this.rootPath);
        if (this.usedSize < 0L) {
            this.usedSize = FileUtil.getTotalSize(this.rootDir);
        }

        // A write passes when used plus size stays within maxSize and the device has room;
        // otherwise eviction runs and its own result decides, without measuring again.
        return this.usedSize + (long)size <= this.maxSize && availSystemMemory >= (long)size ? true : this.evictFiles(this.chunkSize(size), this.rootDir);
    }

    public boolean writeFile(String subPath, String fileName, byte[] value) {
        if (!this.hasSpaceFor(value.length)) {
            return false;
        } else {
            FileOutputStream fos = null;
            File file = this.getCacheFile(subPath, fileName);

            boolean result;
            try {
                fos = new FileOutputStream(file);
                fos.write(value);
                this.usedSize += (long)value.length;
                return true;
            } catch (FileNotFoundException notFound) {
                TLog.e("FileStore", 1, notFound, new Object[0]);
                result = false;
            } catch (IOException ioError) {
                TLog.e("FileStore", 1, ioError, new Object[0]);
                result = false;
                return result;
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException closeError) {
                        TLog.e("FileStore", 1, closeError, new Object[0]);
                    }
                }

            }

            return result;
        }
    }

    public boolean writeToRoot(String fileName, byte[] value) {
        return this.writeFile("", fileName, value);
    }

    private File getCacheFile(String subpath, String fileName) {
        synchronized(this.lock) {
            File d = new File(this.rootDir, subpath);
            if (!d.exists()) {
                d.mkdir();
            }

            // This runs on every lookup, reads through openFile included, so the directory's
            // modification time is refreshed even when nothing is written.
            d.setLastModified(System.currentTimeMillis());
            File f = new File(d, fileName);
            return f;
        }
    }

    private long availableBytes(String path) {
        try {
            StatFs stat = new StatFs(path);
            return (long)stat.getBlockSize() * (long)stat.getAvailableBlocks();
        } catch (Exception ex) {
            TLog.e("FileStore", 1, ex, new Object[0]);
            // Returning 0 makes hasSpaceFor fall through to eviction for any non-empty write.
            return 0L;
        }
    }

    private boolean evictFiles(long sizeToFree, File path) {
        if (!path.exists()) {
            return false;
        } else {
            File[] files = path.listFiles();
            if (files != null && files.length >= 1) {
                long freed = 0L;

                // Entries are visited in listFiles order and deleted whole, so one large
                // sub-directory may free far more than asked; false means the root was missing,
                // empty, or ran out before reaching sizeToFree.
                for (File f : files) {
                    long currentSize = FileUtil.deleteFiles(f);
                    freed += currentSize;
                    this.usedSize -= currentSize;
                    if (freed >= sizeToFree) {
                        return true;
                    }
                }

                return false;
            } else {
                return false;
            }
        }
    }

    public InputStream openFile(String fileName) {
        return this.openFile("", fileName);
    }

    public InputStream openFile(String subPath, String fileName) {
        File f = this.getCacheFile(subPath, fileName);
        // A missing file yields null rather than an exception; on success the caller owns the
        // stream and must close it.
        if (!f.exists()) {
            TLog.e("navisdk", 2, "file not found: " + fileName);
            return null;
        } else {
            try {
                FileInputStream result = new FileInputStream(f);
                return result;
            } catch (FileNotFoundException ex) {
                TLog.e("FileStore", 1, ex, new Object[0]);
                return null;
            }
        }
    }
}
