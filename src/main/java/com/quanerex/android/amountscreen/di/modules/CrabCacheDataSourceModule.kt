package com.quanerex.android.amountscreen.di.modules

import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.quanerex.android.amountscreen.data.cache.AmountCacheRepository
import com.quanerex.android.amountscreen.data.cache.AmountScreenDatabase
import com.quanerex.android.crab_di_android.core.module.DependencyModule

/**
 * Crab module for screen configuration cache data source.
 *
 * Provides AmountCacheRepository for local caching of screen configurations.
 */
object CrabCacheDataSourceModule : DependencyModule() {

    /**
     * AmountCacheRepository - Local cache data source for screen configurations
     *
     * Wraps the screen configuration DAO of AmountScreenDatabase, which is obtained
     * with the application context resolved from Crab.
     */
    val screenConfigurationCacheDataSource = single<AmountCacheRepository> {
        // A null result throws here, so the database and repository are never built without a
        // context. The message points at Crab initialization as the thing to check.
        val context = ApplicationContextResolver.applicationContext(this)
            ?: throw IllegalStateException(
                "Application context not available in CrabCacheDataSourceModule. " +
                    "Ensure Crab DI is initialized with application context before accessing this module."
            )
        val database = AmountScreenDatabase.getInstance(context)
        // The repository receives only the screen configuration DAO, not the whole database.
        AmountCacheRepository(database.screenConfigurationDao())
    }
}
