/*
 * Turns a possibly null numeric string into an int by handing it to
 * AccountSelectorContentKt.parse.
 */
package com.quanerex.android.pendings.pendingsview.utils;

public final class IntParser {
    public static final IntParser INSTANCE = new IntParser();

    private IntParser() {
        super();
    }

    // Falls back to 0 when the value can't be converted.
    public static int parseInt(String numeric) {
        try {
            AccountSelectorContentKt accountSelectorContentKt = AccountSelectorContentKt.INSTANCE;
            // Null is swapped for an empty string first, so parse never receives null; a parse
            // failure still ends in the catch.
            if (numeric == null) {
                numeric = "";
            }
            accountSelectorContentKt.getClass();
            return AccountSelectorContentKt.parse(numeric);
        } catch (Exception ignored) {
            return 0;
        }
    }
}
