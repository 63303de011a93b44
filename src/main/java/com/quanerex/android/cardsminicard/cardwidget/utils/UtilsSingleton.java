/*
 * Provides one shared instance, created in the static initializer, with a private constructor and
 * no other members.
 */
package com.quanerex.android.cardsminicard.cardwidget.utils;

public final class UtilsSingleton {
    private UtilsSingleton() {
    }

    public static final UtilsSingleton INSTANCE;

    static {
        INSTANCE = new UtilsSingleton();
    }
}
