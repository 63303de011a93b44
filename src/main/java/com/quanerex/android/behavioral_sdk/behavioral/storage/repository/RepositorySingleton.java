/*
 * Exposes one shared instance; the private constructor prevents creating any other.
 */
package com.quanerex.android.behavioral_sdk.behavioral.storage.repository;

public final class RepositorySingleton {

    public static final RepositorySingleton INSTANCE = new RepositorySingleton();

    private RepositorySingleton() {}
}
