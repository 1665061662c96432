// Stand-in for the SDK's missing file-writer helper that TLog opens its day file with: a
// java.io.FileWriter that appends when asked.
package lib.shared.core.io.file.writer;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class AppendFileWriter extends FileWriter {
    public AppendFileWriter(File file, boolean append) throws IOException {
        super(file, append);
    }
}
