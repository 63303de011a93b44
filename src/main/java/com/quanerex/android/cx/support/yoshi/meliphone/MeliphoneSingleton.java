/*
 * Keeps one shared instance, created during class initialization; the private constructor stops
 * any other from being made, and the class holds no state.
 */
package com.quanerex.android.cx.support.yoshi.meliphone;

public final class MeliphoneSingleton {

    public static final MeliphoneSingleton INSTANCE;

    static {
        final MeliphoneSingleton meliphoneSingleton = new MeliphoneSingleton();
        INSTANCE = meliphoneSingleton;
    }

    private MeliphoneSingleton() {
    }
}
