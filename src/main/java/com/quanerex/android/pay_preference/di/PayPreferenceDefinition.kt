/*
 * When invoked with a Koin module, registers a factory for PayPreferenceViewModel qualified by the
 * given name. The block is wrapped in FactoryDefinition, so each resolution runs it against the
 * container's resolver. The BeanDefinition (root scope, Kind.Factory, no secondary types) is
 * passed to ReflectionHelper.registerFactory.
 */
package com.quanerex.android.pay_preference.di

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.pay_preference.PayPreferenceViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

class PayPreferenceDefinition(
    private val name: String,
    private val definitionBlock: DependencyResolver.() -> Any?,
    private val container: DependencyModuleContainer
) : (Module) -> Unit {
    override fun invoke(module: Module) {
        val qualifier = StringQualifier(name)
        // The container's resolver is not read here but later, each time Koin invokes the factory.
        val factory = FactoryDefinition(definitionBlock, container)
        // Factory definition in the root scope, without secondary types
        val definition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            PayPreferenceViewModel::class,
            qualifier,
            factory,
            Kind.Factory,
            emptyList()
        )
        val instanceFactory = ReflectionHelper.registerFactory(definition, module)
        Pair(module, instanceFactory)
    }
}
