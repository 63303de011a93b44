/*
 * Holds one shared instance; the private constructor blocks any other instance.
 */
package com.quanerex.android.scanner.base.di.provider;

public final class SingletonProvider {

    public static final SingletonProvider INSTANCE = new SingletonProvider();

    private SingletonProvider() {
    }

}
