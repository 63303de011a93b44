/*
 * Registers DataModelFactoryOne in a Koin module as a singleton-kind definition keyed by a string
 * qualifier. Invoking an instance with a Module wraps definitionBlock and module in a provider,
 * builds the BeanDefinition, and passes it to ReflectionHelper.createSingleFactory. It then marks
 * the result for startup creation if the module requests it. The suppressions give access to
 * Koin's internal members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quanerex.android.advertising.adn.di.module

import com.quanerex.android.advertising.adn.data.DataModelFactoryOne
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope

/**
 * Single Content Repository Definition
 */
class ContentRepositoryDefinition(
    private val qualifierName: String,
    private val definitionBlock: Function1<Scope, DataModelFactoryOne>,
    private val module: DependencyModule,
) : Function1<Module, Unit> {
    override operator fun invoke(scope: Module) {
        val qualifier = StringQualifier(qualifierName)
        // Root scope and an empty secondary-type list mean callers must ask for
        // DataModelFactoryOne with exactly this qualifier.
        val instanceFactory = ReflectionHelper.createSingleFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                DataModelFactoryOne::class,
                qualifier,
                DataModelFactoryOneProvider(definitionBlock, module),
                Kind.Singleton,
                emptyList(),
            ),
            scope,
        )
        // The factory is queued for eager creation only when the module was declared
        // createdAtStart; otherwise it is built lazily on first resolution.
        if (scope._createdAtStart) {
            scope.prepareForCreationAtStart(instanceFactory)
        }
        Pair(scope, instanceFactory)
    }
}
