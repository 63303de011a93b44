/*
 * Eager singleton reached through INSTANCE. The private constructor stops any other instance, and
 * there are no other members.
 */
package com.quanerex.android.instore.framework.ui.parsers;

public final class TagParser {
    public static final TagParser INSTANCE = new TagParser();

    private TagParser() {
    }
}
