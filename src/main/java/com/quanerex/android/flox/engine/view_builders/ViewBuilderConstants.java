/*
 * Holds a single integer constant set to zero; the private constructor blocks outside
 * instantiation.
 */
package com.quanerex.android.flox.engine.view_builders;

public final class ViewBuilderConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new ViewBuilderConstants();
    }

    private ViewBuilderConstants() {
    }
}
