// Stand-in for the location SDK's log-file writer: appends text to a file up to a size limit.
package c.t.m.location;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

public class LogWriter {
    private final File file;
    private Writer writer;
    private long limit = Long.MAX_VALUE;

    public LogWriter(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    /** Opens for appending (or truncating), with a size limit in bytes. */
    public synchronized void open(boolean append, long maxBytes, String header, boolean flushEach, boolean compress) throws IOException {
        File dir = file.getParentFile();
        if (dir != null) dir.mkdirs();
        writer = new FileWriter(file, append);
        limit = maxBytes;
        if (header != null && !header.isEmpty()) write(header);
    }

    public synchronized void write(String text) {
        if (writer == null || file.length() >= limit) return;
        try {
            writer.write(text);
            writer.flush();
        } catch (IOException e) {
            // the text is lost
        }
    }

    public synchronized void close() {
        if (writer == null) return;
        try {
            writer.close();
        } catch (IOException e) {
            // nothing to do
        }
        writer = null;
    }
}
