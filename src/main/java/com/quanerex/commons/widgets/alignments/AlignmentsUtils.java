/*
 * Exposes one eagerly created instance; the private constructor blocks any others.
 */
package com.quanerex.commons.widgets.alignments;

public final class AlignmentsUtils {
    public static final AlignmentsUtils instance = new AlignmentsUtils();

    private AlignmentsUtils() {
    }
}
