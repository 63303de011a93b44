/*
 * Registers SaveSplashDataUseCase as a Koin singleton. When SplashModule's container applies this
 * object to a Koin Module, it wraps the factory lambda and container in SaveSplashDataProvider,
 * builds a root-scope BeanDefinition tagged with a StringQualifier, and creates the factory
 * through ReflectionHelper.createSingleFactory. Because of the Suppress annotation, it can use
 * _createdAtStart and prepareForCreationAtStart, which Koin does not expose to outside code.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quanerex.android.advertising.adn.di.module

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.advertising.adn.domain.usecase.SaveSplashDataUseCase
import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

class SaveSplashDataDefinition(
    private val qualifier: String,
    private val definition: (DependencyResolver) -> SaveSplashDataUseCase,
    private val module: DependencyModuleContainer
) : (Module) -> Unit {
    override fun invoke(koinModule: Module) {
        val qualifierObj = StringQualifier(qualifier)
        val delegate = SaveSplashDataProvider(definition, module)

        // With no secondary types, the bean answers only to SaveSplashDataUseCase in the root
        // scope.
        Pair(
            koinModule,
            ReflectionHelper.createSingleFactory(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    SaveSplashDataUseCase::class, qualifierObj,
                    delegate, Kind.Singleton, emptyList()
                ), koinModule
            ).also { factory ->
                // Eager singletons are only queued when the module is created at start
                if (koinModule._createdAtStart) koinModule.prepareForCreationAtStart(factory)
            }
        )
    }
}
