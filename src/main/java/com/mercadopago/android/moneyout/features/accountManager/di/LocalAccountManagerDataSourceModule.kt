/*
 * Registers one Koin singleton of AccountManagerLocalCache under the name "normal" and exposes it
 * through the localStorage delegate. Because this is an object, its init block runs on first
 * access, so the definition is in place before localStorage is built.
 */
package com.mercadopago.android.moneyout.features.accountManager.di

import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.moneyout.features.accountManager.data.datasource.local.AccountManagerLocalCache
import org.koin.core.qualifier.StringQualifier

object LocalAccountManagerDataSourceModule : DependencyModule() {

    // Registers the Koin singleton that backs the local storage delegate below.
    init {
        val localStorageFactory: DependencyResolver.() -> AccountManagerLocalCache = {
            AccountManagerLocalCache()
        }
        val container = dependencyModuleContainer
        container.addDefinition("normal", AccountManagerLocalCache::class.java) {
            // The factory is invoked with the container's resolver only when Koin first resolves
            // the cache, and that instance is reused afterwards.
            single<AccountManagerLocalCache>(StringQualifier("normal")) { localStorageFactory(container.resolver) }
        }
    }

    val localStorage = DependencyDelegate(DependencyKey("normal", AccountManagerLocalCache::class.java), this)
}
