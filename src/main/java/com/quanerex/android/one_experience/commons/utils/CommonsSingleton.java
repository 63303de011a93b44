/*
 * Holds one shared instance; the private constructor blocks any other.
 */
package com.quanerex.android.one_experience.commons.utils;

public final class CommonsSingleton {
    public static final CommonsSingleton instance = new CommonsSingleton();

    private CommonsSingleton() {
    }
}
