/*
 * Holds one eagerly created instance; the private constructor blocks construction from other
 * classes.
 */
package com.quanerex.android.instore.framework.di.providers.datasource;

public final class DataSourceProvider {
    public static final DataSourceProvider INSTANCE = new DataSourceProvider();

    private DataSourceProvider() {}
}
