/*
 * Registers SaveVideoUseCase as a Koin singleton. SplashModule passes this function object to its
 * container. When invoked with a Koin Module, it places the factory lambda and container in
 * SaveVideoUseCaseProvider, builds a root-scope BeanDefinition under a StringQualifier, and gives
 * it with the module to ReflectionHelper.createSingleFactory. The Suppress annotation grants
 * access to the hidden Koin members _createdAtStart and prepareForCreationAtStart.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quanerex.android.advertising.adn.di.module

import com.quanerex.android.advertising.adn.domain.usecase.storage.SaveVideoUseCase
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

class SaveVideoDefinition(
    private val qualifier: String,
    private val definition: (DependencyResolver) -> SaveVideoUseCase,
    private val module: DependencyModuleContainer
) : (Module) -> Unit {
    override fun invoke(koinModule: Module) {
        val qualifierObj = StringQualifier(qualifier)
        val delegate = SaveVideoUseCaseProvider(definition, module)

        // Kind.Singleton with an empty secondary-type list ties this bean to SaveVideoUseCase
        // only.
        Pair(
            koinModule,
            ReflectionHelper.createSingleFactory(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    SaveVideoUseCase::class, qualifierObj,
                    delegate, Kind.Singleton, emptyList()
                ), koinModule
            ).also { factory ->
                // Eager singletons are only queued when the module is created at start
                if (koinModule._createdAtStart) koinModule.prepareForCreationAtStart(factory)
            }
        )
    }
}
