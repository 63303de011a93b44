/*
 * Registers FeatureQueryUseCase in a Koin module as a singleton-kind definition under a string
 * qualifier. Invoking an instance with a Module builds the BeanDefinition, obtains an instance
 * factory from ReflectionHelper.createSingleFactory, and queues it for startup creation if the
 * module is eager. The suppressions let the file use Koin's internal members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quanerex.android.advertising.adn.di.module

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.advertising.adn.domain.usecase.FeatureQueryUseCase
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
class ViewUseCaseDefinition(
    private val qualifierName: String,
    private val definitionBlock: Function1<Scope, FeatureQueryUseCase>,
    private val module: DependencyModule,
) : Function1<Module, Unit> {
    override operator fun invoke(scope: Module) {
        val qualifier = StringQualifier(qualifierName)
        // The definition lives in the root scope with an empty secondary-type list, so only
        // FeatureQueryUseCase plus this qualifier resolves it. The provider holds definitionBlock
        // and module for building it.
        val instanceFactory = ReflectionHelper.createSingleFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                FeatureQueryUseCase::class,
                qualifier,
                FeatureQueryUseCaseProvider(definitionBlock, module),
                Kind.Singleton,
                emptyList(),
            ),
            scope,
        )
        // Without this call, an eager module would still create the use case lazily.
        if (scope._createdAtStart) {
            scope.prepareForCreationAtStart(instanceFactory)
        }
        Pair(scope, instanceFactory)
    }
}
