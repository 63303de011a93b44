/*
 * Holds one eagerly created instance; the private constructor blocks construction from other
 * classes.
 */
package com.quanerex.android.instore.framework.di.providers.flags;

public final class FlagsProvider {
    public static final FlagsProvider INSTANCE = new FlagsProvider();

    private FlagsProvider() {}
}
