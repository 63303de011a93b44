/*
 * Holds one instance built in the static initializer, plus a mutable static TrackingParams
 * delegate that stays null until a caller assigns it.
 */
package com.quanerex.android.acquisition.commons.util;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE;
    public static TrackingParams delegate;

    static {
        SingletonHolder singletonHolder = new SingletonHolder();
        INSTANCE = singletonHolder;
    }

    private SingletonHolder() {
    }
}
