/*
 * Registers ComponentMonitor as a root-scope singleton in the Koin module passed to invoke. The
 * data module's observabilityManager() supplies a name, its container and a lambda that creates a
 * monitor labelled "geoloc_suggestion". The lambda and container go into
 * ObservabilityManagerProvider, which becomes the definition of a BeanDefinition given to
 * ReflectionHelper.createSingleFactory along with the module.
 */
package com.quanerex.android.transfer_components.suggestion.geoloc.data.di

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.transfers_components.presentation.ComponentMonitor
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

internal class ObservabilityManagerDefinition(
    val name: String,
    val definition: Function1<*, *>,
    val container: DependencyModuleContainer
    ) : Function1<Module, Unit> {
    override fun invoke(scope: Module) {
        val qualifier = StringQualifier(name)

        // The provider receives the container as well as the lambda, the same pairing that every
        // definition class in this package uses.
        val singleDefinition = ObservabilityManagerProvider(definition, container)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            ComponentMonitor::class,
            qualifier,
            singleDefinition,
            Kind.Singleton,
            emptyList()
        )
        val instanceDef = ReflectionHelper.createSingleFactory(beanDefinition, scope)
        if (scope.a) scope.b(instanceDef)
        Pair(scope, instanceDef)
        return
    }
}
