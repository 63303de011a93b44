/*
 * Registers SendTrackUseCase in a Koin module as a singleton-kind definition under a string
 * qualifier. Invoking an instance with a Module builds the BeanDefinition with a provider holding
 * definitionBlock and module, gets an instance factory from ReflectionHelper.createSingleFactory,
 * and queues it for startup creation when the module is eager. The suppressions open Koin's
 * internal members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quanerex.android.advertising.adn.di.module

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.advertising.adn.domain.usecase.SendTrackUseCase
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope

/**
 * Single UseCase Definition
 */
class ViewabilityUseCaseDefinition(
    private val qualifierName: String,
    private val definitionBlock: Function1<Scope, SendTrackUseCase>,
    private val module: DependencyModule,
) : Function1<Module, Unit> {
    override operator fun invoke(scope: Module) {
        val qualifier = StringQualifier(qualifierName)
        // The definition is placed in the root scope with no secondary types, so it resolves only
        // as SendTrackUseCase with this qualifier.
        val instanceFactory = ReflectionHelper.createSingleFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                SendTrackUseCase::class,
                qualifier,
                SendTrackUseCaseProvider(definitionBlock, module),
                Kind.Singleton,
                emptyList(),
            ),
            scope,
        )
        // Skipping this would leave an eager module building the use case only on first request.
        if (scope._createdAtStart) {
            scope.prepareForCreationAtStart(instanceFactory)
        }
        Pair(scope, instanceFactory)
    }
}
