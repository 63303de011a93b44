/*
 * Registers MonitoredUseCase in a Koin module as a singleton-kind definition under a string
 * qualifier. Invoking an instance with a Module builds the BeanDefinition and passes it to
 * ReflectionHelper.createSingleFactory. It then queues eager creation when the module asks for it.
 * The suppressions expose the Koin internals this needs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quanerex.android.advertising.adn.di.module

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.advertising.adn.domain.usecase.MonitoredUseCase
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
class CommonUseCaseDefinition(
    private val qualifierName: String,
    private val definitionBlock: Function1<Scope, MonitoredUseCase>,
    private val module: DependencyModule,
) : Function1<Module, Unit> {
    override operator fun invoke(scope: Module) {
        val qualifier = StringQualifier(qualifierName)
        // The definition lives in the root scope with no secondary types, so only MonitoredUseCase
        // plus this qualifier resolves it; the provider carries definitionBlock and module.
        val instanceFactory = ReflectionHelper.createSingleFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                MonitoredUseCase::class,
                qualifier,
                MonitoredUseCaseProvider(definitionBlock, module),
                Kind.Singleton,
                emptyList(),
            ),
            scope,
        )
        // _createdAtStart is the module's eager flag; skipping this call would leave the singleton
        // built only on first request even in a createdAtStart module.
        if (scope._createdAtStart) {
            scope.prepareForCreationAtStart(instanceFactory)
        }
        Pair(scope, instanceFactory)
    }
}
