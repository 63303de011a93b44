/*
 * Holds one shared instance in INSTANCE; the private constructor prevents others.
 */
package com.quanerex.android.rcm.components.utils;

public final class SingletonHolder {

    public static final SingletonHolder INSTANCE = new SingletonHolder();

    private SingletonHolder() {
    }
}
