package kael.tools.log.file;

import java.io.File;

/**
 * A log file with the modification time it had when listed (LogFileHandler sorts by it).
 */
public final class LogFileEntry {
    public final File file;
    public final long lastModified;

    public LogFileEntry(File file, long lastModified) {
        this.file = file;
        this.lastModified = lastModified;
    }
}
