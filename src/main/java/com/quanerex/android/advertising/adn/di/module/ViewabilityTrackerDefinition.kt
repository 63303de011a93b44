/*
 * Registers OmidClientUseCase in a Koin module as a singleton-kind definition under a string
 * qualifier. Invoking an instance with a Module wraps definitionBlock and module in a provider,
 * builds the BeanDefinition, and passes it to ReflectionHelper.createSingleFactory. For an eager
 * module, it then queues the resulting factory for creation at start. The suppressions expose Koin
 * internals.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quanerex.android.advertising.adn.di.module

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.advertising.adn.domain.usecase.viewability.OmidClientUseCase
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
class ViewabilityTrackerDefinition(
    private val qualifierName: String,
    private val definitionBlock: Function1<Scope, OmidClientUseCase>,
    private val module: DependencyModule,
) : Function1<Module, Unit> {
    override operator fun invoke(scope: Module) {
        val qualifier = StringQualifier(qualifierName)
        // Root scope and no secondary types mean callers must request OmidClientUseCase with
        // exactly this qualifier.
        val instanceFactory = ReflectionHelper.createSingleFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                OmidClientUseCase::class,
                qualifier,
                OmidClientUseCaseProvider(definitionBlock, module),
                Kind.Singleton,
                emptyList(),
            ),
            scope,
        )
        // The module's internal eager flag chooses between building at start and building on first
        // request.
        if (scope._createdAtStart) {
            scope.prepareForCreationAtStart(instanceFactory)
        }
        Pair(scope, instanceFactory)
    }
}
