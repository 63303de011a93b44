/*
 * Registers SplashManager as a Koin singleton. SplashModule gives this function object to its
 * container. On invocation with a Koin Module, it wraps the factory lambda and container in
 * SplashManagerProvider, describes a root-scope BeanDefinition with a StringQualifier, and passes
 * it to ReflectionHelper.createSingleFactory together with the module. Suppressing the visibility
 * errors lets it use Koin's hidden _createdAtStart and prepareForCreationAtStart.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quanerex.android.advertising.adn.di.module

import com.quanerex.android.advertising.adn.domain.splash.SplashManager
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

class SplashManagerDefinition(
    private val qualifier: String,
    private val definition: (DependencyResolver) -> SplashManager,
    private val module: DependencyModuleContainer
) : (Module) -> Unit {
    override fun invoke(koinModule: Module) {
        val qualifierObj = StringQualifier(qualifier)
        val delegate = SplashManagerProvider(definition, module)

        // Kind.Singleton and an empty secondary-type list bind the bean to SplashManager alone.
        Pair(
            koinModule,
            ReflectionHelper.createSingleFactory(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    SplashManager::class, qualifierObj,
                    delegate, Kind.Singleton, emptyList()
                ), koinModule
            ).also { factory ->
                // Eager singletons are only queued when the module is created at start
                if (koinModule._createdAtStart) koinModule.prepareForCreationAtStart(factory)
            }
        )
    }
}
