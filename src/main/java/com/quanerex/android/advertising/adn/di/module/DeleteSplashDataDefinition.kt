/*
 * Registers DeleteSplashDataUseCase as a Koin singleton for SplashModule's container. When invoked
 * with a Koin Module, it pairs the factory lambda with the container inside
 * DeleteSplashDataProvider, wraps that in a root-scope BeanDefinition keyed by a StringQualifier,
 * and turns it into a factory through ReflectionHelper.createSingleFactory. The file-level
 * Suppress is what lets it read _createdAtStart and call prepareForCreationAtStart, Koin members
 * that outside code cannot normally see.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quanerex.android.advertising.adn.di.module

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.advertising.adn.domain.usecase.DeleteSplashDataUseCase
import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

class DeleteSplashDataDefinition(
    private val qualifier: String,
    private val definition: (DependencyResolver) -> DeleteSplashDataUseCase,
    private val module: DependencyModuleContainer
) : (Module) -> Unit {
    override fun invoke(koinModule: Module) {
        val qualifierObj = StringQualifier(qualifier)
        val delegate = DeleteSplashDataProvider(definition, module)

        // The bean is registered under DeleteSplashDataUseCase only, because the secondary-type
        // list is empty.
        Pair(
            koinModule,
            ReflectionHelper.createSingleFactory(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    DeleteSplashDataUseCase::class, qualifierObj,
                    delegate, Kind.Singleton, emptyList()
                ), koinModule
            ).also { factory ->
                // Eager singletons are only queued when the module is created at start
                if (koinModule._createdAtStart) koinModule.prepareForCreationAtStart(factory)
            }
        )
    }
}
