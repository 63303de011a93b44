/*
 * Non-instantiable holder. DEFAULT_STYLE is a compile-time constant, so reading it does not run
 * the static block.
 */
package com.quanerex.android.action.bar;

public final class ActionBarConstants {

    public static final int DEFAULT_STYLE = 0;

    static {
        new DefaultActionBarColors();
    }

    private ActionBarConstants() throws IllegalAccessException {
        throw new IllegalAccessException("Don't initialize this class");
    }
}
