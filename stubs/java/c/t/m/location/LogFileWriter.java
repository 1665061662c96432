// Stand-in for the location SDK's log-file sink: appends lines to a file.
package c.t.m.location;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

public class LogFileWriter {
    private final File file;
    private Writer writer;

    public LogFileWriter(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    public synchronized void open() {
        try {
            File dir = file.getParentFile();
            if (dir != null) dir.mkdirs();
            writer = new FileWriter(file, true);
        } catch (IOException e) {
            writer = null;
        }
    }

    public synchronized void write(String line) {
        if (writer == null) return;
        try {
            writer.write(line);
            writer.write('\n');
            writer.flush();
        } catch (IOException e) {
            // the log line is lost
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
