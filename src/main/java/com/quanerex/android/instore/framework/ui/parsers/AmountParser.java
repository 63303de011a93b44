/*
 * Eager singleton reached through INSTANCE. The private constructor stops any other instance, and
 * there are no other members.
 */
package com.quanerex.android.instore.framework.ui.parsers;

public final class AmountParser {
    public static final AmountParser INSTANCE = new AmountParser();

    private AmountParser() {
    }
}
