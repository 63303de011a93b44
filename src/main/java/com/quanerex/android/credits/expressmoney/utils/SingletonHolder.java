/*
 * Holds one shared instance in INSTANCE; the private constructor blocks any other.
 */
package com.quanerex.android.credits.expressmoney.utils;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE = new SingletonHolder();

    private SingletonHolder() {}
}
