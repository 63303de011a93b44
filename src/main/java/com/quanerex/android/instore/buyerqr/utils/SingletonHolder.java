/*
 * Keeps one instance, created when the class loads; the private constructor blocks any other.
 */
package com.quanerex.android.instore.buyerqr.utils;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE = new SingletonHolder();

    private SingletonHolder() {
    }
}
