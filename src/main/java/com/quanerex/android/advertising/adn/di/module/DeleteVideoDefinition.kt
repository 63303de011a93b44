/*
 * Registers DeleteVideoUseCase as a Koin singleton. SplashModule gives this function object to its
 * container. On invocation with a Koin Module, it wraps the factory lambda and container in
 * DeleteVideoUseCaseProvider, builds a root-scope BeanDefinition under the given qualifier string,
 * and passes it with the module to ReflectionHelper.createSingleFactory. Suppressing the
 * visibility errors is what allows the Koin-internal _createdAtStart and prepareForCreationAtStart
 * to be used below.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quanerex.android.advertising.adn.di.module

import com.quanerex.android.advertising.adn.domain.usecase.storage.DeleteVideoUseCase
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

class DeleteVideoDefinition(
    private val qualifier: String,
    private val definition: (DependencyResolver) -> DeleteVideoUseCase,
    private val module: DependencyModuleContainer
) : (Module) -> Unit {
    override fun invoke(koinModule: Module) {
        val qualifierObj = StringQualifier(qualifier)
        val delegate = DeleteVideoUseCaseProvider(definition, module)

        // Kind.Singleton and no secondary types: lookups must name DeleteVideoUseCase itself in
        // the root scope.
        Pair(
            koinModule,
            ReflectionHelper.createSingleFactory(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    DeleteVideoUseCase::class, qualifierObj,
                    delegate, Kind.Singleton, emptyList()
                ), koinModule
            ).also { factory ->
                // Eager singletons are only queued when the module is created at start
                if (koinModule._createdAtStart) koinModule.prepareForCreationAtStart(factory)
            }
        )
    }
}
