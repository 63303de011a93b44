/*
 * Wires the session-keeper configuration dependencies into the module system. Three delegates are
 * registered with single: an API object, a DefaultSessionKeeper, and a
 * KeeperConfigurationDataSource that combines them. Building the data source pulls the API and
 * keeper back through this module's own delegates and the preferences data source through
 * MpocStorageModule. It also takes the network data source from the shared ServiceInjector, which
 * must have its network modules loaded first.
 */
package com.quanerex.android.mpoc.di

import com.google.android.gms.internal.mlkit_vision_face.R3
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.mpoc.data.api.keeper.KeeperApi
import com.quanerex.android.mpoc.data.datasource.keeper.KeeperConfigurationDataSource
import com.quanerex.android.mpoc.data.datasource.preferences.PreferencesDataSource
import com.quanerex.android.mpoc.domain.keeper.DefaultSessionKeeper
import com.quanerex.android.mpoc.domain.keeper.SessionKeeper
import com.mercadopago.selling.di.impl.ServiceInjector
import com.mercadopago.selling.network.data.datasource.NetworkDataSource
import com.mercadopago.selling.network.di.NetworkMappersModule
import com.mercadopago.selling.network.di.NetworkModule2

object MpocKeeperModule : DependencyModule() {

    val keeperConfigurationApi: DependencyDelegate = single {
        resolveKeeperConfigurationApi(this)
    }

    val keeperScopeHandler: DependencyDelegate = single {
        resolveKeeperScopeHandler(this)
    }

    val keeperConfigurationDataSource: DependencyDelegate = single {
        resolveKeeperConfigurationDataSource(this)
    }

    /**
     * Returns a new DefaultSessionKeeper on every direct call; the data source below reaches it
     * through the keeperScopeHandler delegate rather than calling this function.
     */
    fun resolveKeeperScopeHandler(resolver: DependencyResolver): SessionKeeper =
        DefaultSessionKeeper()

    fun resolveKeeperConfigurationApi(resolver: DependencyResolver): KeeperApi {
        return R3.a(KeeperApi::class.java) as KeeperApi
    }

    fun resolveKeeperConfigurationDataSource(resolver: DependencyResolver): KeeperConfigurationDataSource {
        val serviceInjector = ServiceInjector.instance
        // Registers the network modules before the network data source is resolved
        ServiceInjectorModuleLoader(serviceInjector).load(listOf(NetworkModule2(), NetworkMappersModule()))
        // Each resolve() result is cast to the declared parameter type, so a delegate that yields
        // a different type fails here with ClassCastException while the data source is being
        // built.
        return KeeperConfigurationDataSource(
            keeperConfigurationApi = keeperConfigurationApi.resolve() as KeeperApi,
            networkDataSource = serviceInjector.resolve(NetworkDataSource::class.java) as NetworkDataSource,
            preferencesDataSource = MpocStorageModule.preferencesDataSource.resolve() as PreferencesDataSource,
            keeperScopeHandler = keeperScopeHandler.resolve() as SessionKeeper
        )
    }
}
