/*
 * Registers FlowUseCase in a Koin module as a singleton-kind definition under a string qualifier.
 * Invoking an instance with a Module builds the BeanDefinition, obtains an instance factory from
 * ReflectionHelper.createSingleFactory, and queues it for startup creation when the module is
 * eager. The suppressions open Koin's internal members to this file.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quanerex.android.advertising.adn.di.module

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.advertising.adn.domain.usecase.FlowUseCase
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
class ListUseCaseDefinition(
    private val qualifierName: String,
    private val definitionBlock: Function1<Scope, FlowUseCase>,
    private val module: DependencyModule,
) : Function1<Module, Unit> {
    override operator fun invoke(scope: Module) {
        val qualifier = StringQualifier(qualifierName)
        // Root scope, no secondary types: only FlowUseCase with this qualifier resolves it, and
        // the provider keeps definitionBlock and module for building the instance.
        val instanceFactory = ReflectionHelper.createSingleFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                FlowUseCase::class,
                qualifier,
                FlowUseCaseProvider(definitionBlock, module),
                Kind.Singleton,
                emptyList(),
            ),
            scope,
        )
        // The module's internal eager flag decides whether the singleton is created at start or on
        // first request.
        if (scope._createdAtStart) {
            scope.prepareForCreationAtStart(instanceFactory)
        }
        Pair(scope, instanceFactory)
    }
}
