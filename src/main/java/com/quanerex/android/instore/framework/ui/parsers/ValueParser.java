/*
 * Eager singleton reached through INSTANCE. The private constructor stops any other instance, and
 * there are no other members.
 */
package com.quanerex.android.instore.framework.ui.parsers;

public final class ValueParser {
    public static final ValueParser INSTANCE = new ValueParser();

    private ValueParser() {
    }
}
