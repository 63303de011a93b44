/*
 * Holds one eagerly created instance; the private constructor blocks others.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils;

public final class Singleton {
    public static final Singleton INSTANCE = new Singleton();

    private Singleton() {
    }
}
