/*
 * Registers RemoteService in a Koin module as a singleton-kind definition under a string
 * qualifier. Invoking an instance with a Module builds the BeanDefinition, obtains an instance
 * factory through ReflectionHelper.createSingleFactory, and queues it for startup creation when
 * the module is eager. The suppressions let this file reach Koin's internal members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quanerex.android.advertising.adn.di.module

import com.quanerex.android.advertising.adn.data.datasource.remote.RemoteService
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope

/**
 * Single Service Definition
 */
class RemoteServiceDefinition(
    private val qualifierName: String,
    private val definitionBlock: Function1<Scope, RemoteService>,
    private val module: DependencyModule,
) : Function1<Module, Unit> {
    override operator fun invoke(scope: Module) {
        val qualifier = StringQualifier(qualifierName)
        // The definition is bound in the root scope to RemoteService alone, with no secondary
        // types. The provider holds definitionBlock and module so Koin can build the service.
        val instanceFactory = ReflectionHelper.createSingleFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                RemoteService::class,
                qualifier,
                RemoteServiceProvider(definitionBlock, module),
                Kind.Singleton,
                emptyList(),
            ),
            scope,
        )
        // The module's internal _createdAtStart flag decides whether the service is built eagerly
        // or on first request.
        if (scope._createdAtStart) {
            scope.prepareForCreationAtStart(instanceFactory)
        }
        Pair(scope, instanceFactory)
    }
}
