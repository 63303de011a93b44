/*
 * Holds one int constant, DEFAULT_KIND, which is 0, and blocks outside instantiation with a
 * private constructor.
 */
package com.quanerex.android.instore.framework.ui.factories;

public final class FactoryDefaults {
    public static final int DEFAULT_KIND = 0;

    static {
        new FactoryDefaults();
    }

    private FactoryDefaults() {
    }
}
