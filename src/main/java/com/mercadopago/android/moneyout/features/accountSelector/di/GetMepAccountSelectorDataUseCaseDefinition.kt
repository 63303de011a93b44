@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.mercadopago.android.moneyout.features.accountSelector.di

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.moneyout.features.accountSelector.domain.usecases.GetMepAccountSelectorDataUseCase
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

// Adds the MEP use case as a factory definition to the Koin module.
internal class GetMepAccountSelectorDataUseCaseDefinition(
    private val name: String,
    private val factory: (DependencyResolver) -> Any,
    private val container: DependencyModuleContainer
) : (Module) -> Unit {
    /**
     * Registers a Kind.Factory bean in the root scope, so each resolve builds a new
     * GetMepAccountSelectorDataUseCase and repeats its repository lookup.
     */
    override fun invoke(scope: Module) {
        val qualifier = StringQualifier(name)
        val definition: Definition<Any> = {
            factory(container.resolver)
        }
        // primaryType and the qualifier built from name mirror the class and name the module
        // passes to addDefinition and DependencyKey. Keep them in step.
        val beanDefinition = BeanDefinition(
            scopeQualifier = ScopeRegistry.rootScopeQualifier,
            primaryType = GetMepAccountSelectorDataUseCase::class,
            qualifier = qualifier,
            definition = definition,
            kind = Kind.Factory,
            secondaryTypes = emptyList()
        )
        val instanceFactory = ReflectionHelper.registerFactory(beanDefinition, scope)
        scope to instanceFactory
    }
}
