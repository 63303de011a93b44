/*
 * Holds one shared instance; the private constructor blocks any other.
 */
package com.quanerex.android.remedy.utils;

/**
 * Empty singleton object
 */
public final class SingletonHolder {
    public static final SingletonHolder INSTANCE = new SingletonHolder();

    private SingletonHolder() {
    }
}
