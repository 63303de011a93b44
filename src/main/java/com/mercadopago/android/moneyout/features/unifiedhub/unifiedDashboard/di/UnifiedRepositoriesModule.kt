/*
 * Registers the money-out dashboard repositories with the dependency container and exposes one
 * delegate per registration. Each run block builds a factory, adds a Koin single definition under
 * a string qualifier, then returns a DependencyDelegate keyed by that same qualifier and type, so
 * callers resolve the matching instance. The three dashboard variants share one implementation
 * class and differ only in their primary remote service and their local data source. Definitions
 * are added when this object first initializes, while services and storages are resolved only when
 * Koin first builds each singleton.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di

import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.moneyout.commons.di.CommonsModule
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.DashboardResponseRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.datasource.local.UnifiedDashboardLocalDataSource
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.repositories.DashboardResponseRepository
import org.koin.core.qualifier.StringQualifier

object UnifiedRepositoriesModule : DependencyModule() {
    /**
     * Sibling modules are kept as fields so the factories below can resolve services, storages and
     * common repositories from them.
     */
    private val localStorageModule = UnifiedLocalStorageModule
    private val unifiedModule = UnifiedServiceModule
    private val commonsModule = CommonsModule

    // Each repository is registered as a Koin singleton under its qualifier and exposed
    // through a delegate bound to the same name and type.
    val transferSessionRepository: DependencyDelegate = run {
        val factory: DependencyResolver.() -> TransferSessionRepository = {
            TransferSessionRepository()
        }
        val container = dependencyModuleContainer
        container.addDefinition("", TransferSessionRepository::class.java) {
            // The qualifier passed here must match the name given to addDefinition and to the
            // DependencyKey, or the delegate would look up a definition that was never registered
            // under its key.
            single(StringQualifier("")) { factory(container.resolver) }
        }
        // The cast widens the concrete class to Class<Any> for the key.
        DependencyDelegate(DependencyKey("", TransferSessionRepository::class.java as Class<Any>), this)
    }

    /**
     * Lazy delays resolving the storage until a factory first reads it, which happens only when
     * Koin first creates the repository that uses it.
     */
    private val localStorage by lazy {
        localStorageModule.normalStorage.resolve<UnifiedDashboardLocalDataSource>()
    }

    private val mepLocalStorage by lazy {
        localStorageModule.mepStorage.resolve<UnifiedDashboardLocalDataSource>()
    }

    private val mp3Storage by lazy {
        localStorageModule.mp3Storage.resolve<UnifiedDashboardLocalDataSource>()
    }

    /**
     * The normal variant pairs the standard dashboard service with the normal local storage.
     */
    val dashboardResponseRepository: DependencyDelegate = run {
        val factory: DependencyResolver.() -> DashboardResponseRepository = {
            DashboardResponseRepositoryImpl(
                unifiedModule.dashboardResponseService.resolve(),
                unifiedModule.dashboardMepResponseService.resolve(),
                localStorage,
                commonsModule.crowdingRepository.resolve(),
                commonsModule.configRepository.resolve()
            )
        }
        val container = dependencyModuleContainer
        // All three dashboard definitions share one interface type, so the qualifier is what tells
        // them apart; reusing a name here would collide with another definition of that type.
        container.addDefinition("normal", DashboardResponseRepository::class.java) {
            single(StringQualifier("normal")) { factory(container.resolver) }
        }
        DependencyDelegate(DependencyKey("normal", DashboardResponseRepository::class.java as Class<Any>), this)
    }

    /**
     * The mp3 variant swaps in the MP3 dashboard service and mp3 storage, while still passing the
     * MEP service as the second argument.
     */
    val dashboardMP3ResponseRepository: DependencyDelegate = run {
        val factory: DependencyResolver.() -> DashboardResponseRepository = {
            DashboardResponseRepositoryImpl(
                unifiedModule.dashboardMP3ResponseService.resolve(),
                unifiedModule.dashboardMepResponseService.resolve(),
                mp3Storage,
                commonsModule.crowdingRepository.resolve(),
                commonsModule.configRepository.resolve()
            )
        }
        val container = dependencyModuleContainer
        container.addDefinition("mp3", DashboardResponseRepository::class.java) {
            single(StringQualifier("mp3")) { factory(container.resolver) }
        }
        DependencyDelegate(DependencyKey("mp3", DashboardResponseRepository::class.java as Class<Any>), this)
    }

    /**
     * The mep variant uses the same two services as the normal one and differs only in reading
     * from the MEP local storage.
     */
    val dashboardMepResponseRepository: DependencyDelegate = run {
        val factory: DependencyResolver.() -> DashboardResponseRepository = {
            DashboardResponseRepositoryImpl(
                unifiedModule.dashboardResponseService.resolve(),
                unifiedModule.dashboardMepResponseService.resolve(),
                mepLocalStorage,
                commonsModule.crowdingRepository.resolve(),
                commonsModule.configRepository.resolve()
            )
        }
        val container = dependencyModuleContainer
        container.addDefinition("mep", DashboardResponseRepository::class.java) {
            single(StringQualifier("mep")) { factory(container.resolver) }
        }
        DependencyDelegate(DependencyKey("mep", DashboardResponseRepository::class.java as Class<Any>), this)
    }
}
