/*
 * Singleton with no members; the private constructor leaves instance as the only object.
 */
package com.quanerex.android.request.presentation.initpoint;

public final class InitPointDefaults {
    public static final InitPointDefaults instance = new InitPointDefaults();
    private InitPointDefaults() {
    }

}
