/*
 * Wires the screen configuration repository into the dependency container. The init block adds a
 * Koin single definition that builds the repository from the remote data source, cache data source
 * and tracker of three sibling modules. The public delegate then refers to that definition by the
 * same name and class key.
 */
package com.quanerex.android.amountscreen.di.modules

import com.quanerex.android.amountscreen.data.ScreenConfigurationRepositoryImpl
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.qualifier.StringQualifier

object CrabRepositoryModule : DependencyModule() {

    // Registers the repository as a Koin singleton before its delegate is created
    init {
        // Because this builder runs inside Koin's single block, the sibling modules' delegates are
        // read only when Koin first creates the singleton, not when this object loads.
        val function: DependencyResolver.() -> ScreenConfigurationRepositoryImpl = {
            ScreenConfigurationRepositoryImpl(
                screenConfigurationRemoteDataSource = CrabRemoteDataSourceModule.screenConfigurationRemoteDataSource.get(),
                screenConfigurationCacheDataSource = CrabCacheDataSourceModule.screenConfigurationCacheDataSource.get(),
                tracker = CrabProviderModule.tracker.get(),
            )
        }
        val container = dependencyModuleContainer
        container.addDefinition("", ScreenConfigurationRepositoryImpl::class.java) {
            single(StringQualifier("")) { function(container.resolver) }
        }
    }

    /**
     * The name and class in this DependencyKey match those given to addDefinition in the init
     * block.
     */
    val screenConfigurationRepository =
        DependencyDelegate(DependencyKey("", ScreenConfigurationRepositoryImpl::class.java), this)

}
