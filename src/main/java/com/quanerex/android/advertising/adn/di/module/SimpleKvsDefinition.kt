/*
 * Registers SimpleKVS as a Koin singleton. When SplashModule's container invokes this object with
 * a Koin Module, it wraps the factory lambda, which fetches the store from StorageProvider,
 * together with the container in SimpleKvsProvider. It then wraps that in a root-scope
 * BeanDefinition under a StringQualifier and builds the factory with
 * ReflectionHelper.createSingleFactory. The Suppress annotation unlocks the Koin-internal members
 * used below.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quanerex.android.advertising.adn.di.module

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.local.storage.simpleKVS.SimpleKVS
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

class SimpleKvsDefinition(
    private val qualifier: String,
    private val definition: (DependencyResolver) -> SimpleKVS,
    private val module: DependencyModuleContainer
) : (Module) -> Unit {
    override fun invoke(koinModule: Module) {
        val qualifierObj = StringQualifier(qualifier)
        val delegate = SimpleKvsProvider(definition, module)

        // Registered under SimpleKVS alone, with no secondary types, in the root scope.
        Pair(
            koinModule,
            ReflectionHelper.createSingleFactory(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    SimpleKVS::class, qualifierObj,
                    delegate, Kind.Singleton, emptyList()
                ), koinModule
            ).also { factory ->
                // Eager singletons are only queued when the module is created at start
                if (koinModule._createdAtStart) koinModule.prepareForCreationAtStart(factory)
            }
        )
    }
}
