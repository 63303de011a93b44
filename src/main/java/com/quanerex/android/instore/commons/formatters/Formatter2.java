/*
 * The private constructor leaves INSTANCE as the only instance, and it carries no state.
 */
package com.quanerex.android.instore.commons.formatters;

public final class Formatter2 {

    public static final Formatter2 INSTANCE = new Formatter2();

    private Formatter2() { }
}
