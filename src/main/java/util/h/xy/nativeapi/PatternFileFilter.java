/*
 * Filename filter that accepts a name only when the whole name matches the given regex.
 */
package util.h.xy.nativeapi;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

public final class PatternFileFilter implements FilenameFilter {
    public final Pattern pattern;

    public PatternFileFilter(final SecureLogger ignore, final Pattern pattern) {
        this.pattern = pattern;
    }

    @Override
    public final boolean accept(final File dir, final String name) {
        // matches() spans the full name, so 'log.*' accepts 'log1.txt' but not 'old_log1.txt'.
        return pattern.matcher(name).matches();
    }
}
