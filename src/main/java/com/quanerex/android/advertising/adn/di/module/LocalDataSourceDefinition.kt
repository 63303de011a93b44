/*
 * Registers LocalDataSource in a Koin module as a singleton-kind definition under a string
 * qualifier. Invoking an instance with a Module builds the BeanDefinition with a provider holding
 * definitionBlock and module, then passes it to ReflectionHelper.createSingleFactory. If the
 * module is marked createdAtStart, the resulting factory is also queued for eager creation. The
 * suppressions grant access to Koin internals.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quanerex.android.advertising.adn.di.module

import com.quanerex.android.advertising.adn.data.datasource.local.LocalDataSource
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope

/**
 * Single LocalDataSource Definition
 */
class LocalDataSourceDefinition(
    private val qualifierName: String,
    private val definitionBlock: Function1<Scope, LocalDataSource>,
    private val module: DependencyModule,
) : Function1<Module, Unit> {
    override operator fun invoke(scope: Module) {
        val qualifier = StringQualifier(qualifierName)
        // The definition sits in the root scope and lists no secondary types, so it resolves only
        // as LocalDataSource with this qualifier.
        val instanceFactory = ReflectionHelper.createSingleFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                LocalDataSource::class,
                qualifier,
                LocalDataSourceProvider(definitionBlock, module),
                Kind.Singleton,
                emptyList(),
            ),
            scope,
        )
        // Without this call, an eager module would still create the LocalDataSource only when
        // first requested.
        if (scope._createdAtStart) {
            scope.prepareForCreationAtStart(instanceFactory)
        }
        Pair(scope, instanceFactory)
    }
}
