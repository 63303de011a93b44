/*
 * Registers RemoteDataSource in a Koin module as a singleton-kind definition under a string
 * qualifier. Invoking an instance with a Module wraps definitionBlock and module in a provider,
 * builds the BeanDefinition, and passes it to ReflectionHelper.createSingleFactory. When the
 * module is eager, it also schedules the factory for creation at start. The suppressions open Koin
 * internals to this file.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quanerex.android.advertising.adn.di.module

import com.quanerex.android.advertising.adn.data.datasource.remote.RemoteDataSource
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope

/**
 * Single DataSource Definition
 */
class RemoteDataSourceDefinition(
    private val qualifierName: String,
    private val definitionBlock: Function1<Scope, RemoteDataSource>,
    private val module: DependencyModule,
) : Function1<Module, Unit> {
    override operator fun invoke(scope: Module) {
        val qualifier = StringQualifier(qualifierName)
        // The root scope and empty secondary-type list mean the instance resolves only by
        // RemoteDataSource plus this qualifier.
        val instanceFactory = ReflectionHelper.createSingleFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                RemoteDataSource::class,
                qualifier,
                RemoteDataSourceProvider(definitionBlock, module),
                Kind.Singleton,
                emptyList(),
            ),
            scope,
        )
        // Skipping this would make an eager module still build the data source lazily on first
        // request.
        if (scope._createdAtStart) {
            scope.prepareForCreationAtStart(instanceFactory)
        }
        Pair(scope, instanceFactory)
    }
}
