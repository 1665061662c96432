/*
 * Accepts files whose name, not the full path, matches the regular expression in full; the pattern
 * is compiled again on every accept call.
 */
package m.d0.reflect;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

public final class RegexFileFilter implements FileFilter {
    public final String pattern;

    @Override // java.io.FileFilter
    public final boolean accept(File file) {
        return Pattern.compile(this.pattern).matcher(file.getName()).matches();
    }

    public RegexFileFilter(String pattern) {
        this.pattern = pattern;
    }
}
