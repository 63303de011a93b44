/*
 * Registers GetSplashDataUseCase as a Koin singleton. SplashModule hands this function object to
 * its container. When it is called with a Koin Module, it wraps the factory lambda and container
 * in GetSplashDataProvider, describes a root-scope BeanDefinition under a StringQualifier, and
 * turns it into a factory via ReflectionHelper.createSingleFactory. The Suppress line lets it
 * touch the Koin-internal _createdAtStart flag and prepareForCreationAtStart.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quanerex.android.advertising.adn.di.module

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.advertising.adn.domain.usecase.GetSplashDataUseCase
import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

class GetSplashDataDefinition(
    private val qualifier: String,
    private val definition: (DependencyResolver) -> GetSplashDataUseCase,
    private val module: DependencyModuleContainer
) : (Module) -> Unit {
    override fun invoke(koinModule: Module) {
        val qualifierObj = StringQualifier(qualifier)
        val delegate = GetSplashDataProvider(definition, module)

        // Bound with Kind.Singleton to GetSplashDataUseCase alone, since no secondary types are
        // listed.
        Pair(
            koinModule,
            ReflectionHelper.createSingleFactory(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    GetSplashDataUseCase::class, qualifierObj,
                    delegate, Kind.Singleton, emptyList()
                ), koinModule
            ).also { factory ->
                // Eager singletons are only queued when the module is created at start
                if (koinModule._createdAtStart) koinModule.prepareForCreationAtStart(factory)
            }
        )
    }
}
