/*
 * Holds one eagerly created instance; the private constructor blocks construction from other
 * classes here.
 */
package com.quanerex.android.instore.framework.di.providers.repositories;

public final class RepositoryProvider {
    public static final RepositoryProvider INSTANCE = new RepositoryProvider();

    private RepositoryProvider() {}
}
