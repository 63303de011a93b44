/*
 * Exposes one shared instance; the private constructor prevents creating any other.
 */
package com.quanerex.android.behavioral_sdk.behavioral.utils;

public final class CollectionUtilsSingleton {
    public static final CollectionUtilsSingleton INSTANCE = new CollectionUtilsSingleton();

    private CollectionUtilsSingleton() {
    }

}
