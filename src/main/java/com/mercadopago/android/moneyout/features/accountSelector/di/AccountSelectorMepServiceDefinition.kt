/*
 * Registers, when invoked on a Koin module, one root-scope factory bean with primary type
 * AccountSelectorMepService, keyed by a string qualifier made from name. The supplied factory
 * lambda is wrapped in a Koin Definition, so nothing is built at registration time. The file-level
 * suppressions and opt-in let this code reach Koin members marked internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.mercadopago.android.moneyout.features.accountSelector.di

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.moneyout.features.accountSelector.data.datasource.service.AccountSelectorMepService
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

// Adds the MEP service as a factory definition to the Koin module.
internal class AccountSelectorMepServiceDefinition(
    private val name: String,
    private val factory: (DependencyResolver) -> Any,
    private val container: DependencyModuleContainer
) : (Module) -> Unit {
    override fun invoke(scope: Module) {
        // Anyone resolving this bean must pass a qualifier with exactly the same name string, or
        // Koin will not match this definition.
        val qualifier = StringQualifier(name)
        // The lambda reads container.resolver at each resolution, not at registration, so it sees
        // whatever resolver the container holds at that moment.
        val definition: Definition<Any> = {
            factory(container.resolver)
        }
        // Kind.Factory makes Koin run the definition on every lookup and return a new object each
        // time. With no secondary types, lookups must ask for AccountSelectorMepService itself.
        val beanDefinition = BeanDefinition(
            scopeQualifier = ScopeRegistry.rootScopeQualifier,
            primaryType = AccountSelectorMepService::class,
            qualifier = qualifier,
            definition = definition,
            kind = Kind.Factory,
            secondaryTypes = emptyList()
        )
        val instanceFactory = ReflectionHelper.registerFactory(beanDefinition, scope)
        scope to instanceFactory
    }
}
