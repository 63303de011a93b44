/*
 * Registers HasReduceMotionUseCase in a Koin module as a factory-kind definition under a string
 * qualifier. Invoking an instance with a Module builds the BeanDefinition and passes it, with that
 * module, to ReflectionHelper.registerFactory. The suppressions let the file reach Koin members
 * that are internal to the library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quanerex.android.advertising.adn.di.module

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.advertising.adn.domain.usecase.accesibility.HasReduceMotionUseCase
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
class AccessibilityUseCaseDefinition(
    private val qualifierName: String,
    private val definitionBlock: Function1<Scope, HasReduceMotionUseCase>,
    private val module: DependencyModule,
) : Function1<Module, Unit> {
    override operator fun invoke(scope: Module) {
        val qualifier = StringQualifier(qualifierName)
        // The root scope qualifier places the definition in the root scope. The empty list means
        // no secondary types, so a lookup must name HasReduceMotionUseCase plus this qualifier.
        // The provider wraps definitionBlock and module and is the function Koin calls to build
        // each instance.
        val instanceFactory = ReflectionHelper.registerFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                HasReduceMotionUseCase::class,
                qualifier,
                HasReduceMotionUseCaseProvider(definitionBlock, module),
                Kind.Factory,
                emptyList(),
            ),
            scope,
        )
        Pair(scope, instanceFactory)
    }
}
