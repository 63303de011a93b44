/*
 * Registers AdnLocalStorage as a Koin singleton. SplashModule passes an instance of this function
 * object to its container's addDefinition. When the object is invoked with a Koin Module, it wraps
 * the factory lambda and the container in AdnLocalStorageProvider, describes the bean with a
 * root-scope BeanDefinition under a StringQualifier, and hands both to
 * ReflectionHelper.createSingleFactory. The Suppress annotation lets this file use Koin members
 * hidden from outside code, such as _createdAtStart and prepareForCreationAtStart.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quanerex.android.advertising.adn.di.module

import com.quanerex.android.advertising.adn.data.datasource.local.storage.AdnLocalStorage
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

class AdnLocalStorageDefinition(
    private val qualifier: String,
    private val definition: (DependencyResolver) -> AdnLocalStorage,
    private val module: DependencyModuleContainer
) : (Module) -> Unit {
    override fun invoke(koinModule: Module) {
        val qualifierObj = StringQualifier(qualifier)
        val delegate = AdnLocalStorageProvider(definition, module)

        // Kind.Singleton with an empty secondary-type list binds the bean to AdnLocalStorage
        // alone, in the root scope.
        Pair(
            koinModule,
            ReflectionHelper.createSingleFactory(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    AdnLocalStorage::class, qualifierObj,
                    delegate, Kind.Singleton, emptyList()
                ), koinModule
            ).also { factory ->
                // Eager singletons are only queued when the module is created at start
                if (koinModule._createdAtStart) koinModule.prepareForCreationAtStart(factory)
            }
        )
    }
}
