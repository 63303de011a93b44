/*
 * Registers IsTimeToFetchUseCase in a Koin module as a factory-kind definition under a string
 * qualifier. Invoking an instance with a Module builds a BeanDefinition around a provider holding
 * definitionBlock and module. It hands that definition and the module to
 * ReflectionHelper.registerFactory. The suppressions let this file use Koin declarations that are
 * internal to the library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quanerex.android.advertising.adn.di.module

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.advertising.adn.domain.usecase.IsTimeToFetchUseCase
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope

/**
 * Factory UseCase Definition
 */
class FactoryUseCaseDefinition(
    private val qualifierName: String,
    private val definitionBlock: Function1<Scope, IsTimeToFetchUseCase>,
    private val module: DependencyModule,
) : Function1<Module, Unit> {
    override fun invoke(scope: Module) {
        val qualifier = StringQualifier(qualifierName)
        // There is no eager-creation step here, unlike the singleton definitions. The definition
        // is bound in the root scope to IsTimeToFetchUseCase alone, with no secondary types.
        val instanceFactory = ReflectionHelper.registerFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                IsTimeToFetchUseCase::class,
                qualifier,
                IsTimeToFetchUseCaseProvider(definitionBlock, module),
                Kind.Factory,
                emptyList(),
            ),
            scope,
        )
        Pair(scope, instanceFactory)
    }
}
