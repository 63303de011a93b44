/*
 * Registers RemoteClient in a Koin module as a singleton-kind definition under a string qualifier.
 * Invoking an instance with a Module builds the BeanDefinition, gets an instance factory from
 * ReflectionHelper.createSingleFactory, and, for an eager module, queues that factory for creation
 * at start. The suppressions let the file touch Koin's internal members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quanerex.android.advertising.adn.di.module

import com.quanerex.android.advertising.adn.data.datasource.remote.client.RemoteClient
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope

/**
 * Single Client Definition
 */
class RemoteClientDefinition(
    private val qualifierName: String,
    private val definitionBlock: Function1<Scope, RemoteClient>,
    private val module: DependencyModule,
) : Function1<Module, Unit> {
    override operator fun invoke(scope: Module) {
        val qualifier = StringQualifier(qualifierName)
        // Root scope and no secondary types: only RemoteClient with this qualifier resolves it.
        // The provider receives definitionBlock and module and is what Koin calls to build the
        // client.
        val instanceFactory = ReflectionHelper.createSingleFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                RemoteClient::class,
                qualifier,
                RemoteClientProvider(definitionBlock, module),
                Kind.Singleton,
                emptyList(),
            ),
            scope,
        )
        // The module's internal eager flag selects creation at start over creation on first
        // request.
        if (scope._createdAtStart) {
            scope.prepareForCreationAtStart(instanceFactory)
        }
        Pair(scope, instanceFactory)
    }
}
