/*
 * Registers Repository in a Koin module as a singleton-kind definition under a string qualifier.
 * Invoking an instance with a Module builds the BeanDefinition around a provider holding
 * definitionBlock and module, then passes it to ReflectionHelper.createSingleFactory. For a module
 * marked createdAtStart, it then queues the factory for eager creation. The suppressions grant
 * access to Koin internals.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quanerex.android.advertising.adn.di.module

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.advertising.adn.domain.repository.Repository
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope

/**
 * Single Repository Definition
 */
class RepositoryDefinition(
    private val qualifierName: String,
    private val definitionBlock: Function1<Scope, Repository>,
    private val module: DependencyModule,
) : Function1<Module, Unit> {
    override operator fun invoke(scope: Module) {
        val qualifier = StringQualifier(qualifierName)
        // Root scope, no secondary types: the repository resolves only as Repository with exactly
        // this qualifier.
        val instanceFactory = ReflectionHelper.createSingleFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                Repository::class,
                qualifier,
                RepositoryProvider(definitionBlock, module),
                Kind.Singleton,
                emptyList(),
            ),
            scope,
        )
        // This step makes the singleton follow the module's eager setting instead of always being
        // created on first request.
        if (scope._createdAtStart) {
            scope.prepareForCreationAtStart(instanceFactory)
        }
        Pair(scope, instanceFactory)
    }
}
