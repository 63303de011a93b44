@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.mercadopago.android.moneyout.features.accountSelector.di

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

// Adds the dispatcher as a singleton definition to the Koin module.
internal class DispatcherDefinition(
    private val name: String,
    private val factory: (DependencyResolver) -> Any,
    private val container: DependencyModuleContainer
) : (Module) -> Unit {
    override fun invoke(scope: Module) {
        val qualifier = StringQualifier(name)
        val definition: Definition<Any> = {
            factory(container.resolver)
        }
        // Kind.Singleton, unlike the factory definitions in this package, keeps one
        // ViewStateHolder per qualifier, shared by all who resolve it.
        val beanDefinition = BeanDefinition(
            scopeQualifier = ScopeRegistry.rootScopeQualifier,
            primaryType = ViewStateHolder::class,
            qualifier = qualifier,
            definition = definition,
            kind = Kind.Singleton,
            secondaryTypes = emptyList()
        )
        val instanceFactory = ReflectionHelper.createSingleFactory(beanDefinition, scope)
        // _createdAtStart and prepareForCreationAtStart are internal Koin members; this step makes
        // eager creation follow the module's own flag.
        if (scope._createdAtStart) scope.prepareForCreationAtStart(instanceFactory)
        scope to instanceFactory
    }
}
