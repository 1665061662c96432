// Stand-in for a shared string helper (missing from the tree): whether a text names an existing
// file or folder, as the synthesizer checks its model paths.
package shared.common.app.util;

import java.io.File;

public class StringUtil {
    public static boolean isValidPath(String path) {
        return path != null && !path.trim().isEmpty() && new File(path).exists();
    }
}
