/*
 * Static access point that hands out the AppMonitoringDataSource of the resolver
 * DependencyResolverHolder currently returns.
 */
package com.quanerex.android.congrats.di;

import com.quanerex.android.congrats.di.resolver.DependencyResolverHolder;
import com.quanerex.android.congrats.internal.datasource.AppMonitoringDataSource;

public final class DependencyProvider {
    public static final DependencyProvider INSTANCE = new DependencyProvider();

    private DependencyProvider() {
    }

    /**
     * No result is kept here, so each call asks getResolver again.
     */
    public static AppMonitoringDataSource getDataSource() {
        DependencyResolverHolder.INSTANCE.getClass();
        return DependencyResolverHolder.getResolver().getAppMonitoringService();
    }
}
