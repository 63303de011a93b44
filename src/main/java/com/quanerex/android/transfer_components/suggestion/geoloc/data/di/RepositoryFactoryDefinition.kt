/*
 * Registers TCOLocationSuggestionRepository in the Koin module passed to invoke; it is the only
 * factory-kind bean among this package's definitions. The data module's repository() supplies a
 * name, its container and a lambda that calls provideRepository. invoke wraps these in
 * FactoryDefinition, builds a root-scope BeanDefinition with Kind.Factory, and passes it with the
 * module to ReflectionHelper.registerFactory.
 */
package com.quanerex.android.transfer_components.suggestion.geoloc.data.di

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.transfer_components.suggestion.geoloc.data.TCOLocationSuggestionRepository
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

internal class RepositoryFactoryDefinition(
    val name: String,
    val definition: Function1<*, *>,
    val container: DependencyModuleContainer
    ) : Function1<Module, Unit> {
    override fun invoke(scope: Module) {
        val qualifier = StringQualifier(name)

        val factoryDefinition = FactoryDefinition(definition, container)
        // Kind.Factory is Koin's kind for running the definition on every request, so each lookup
        // yields a new repository.
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            TCOLocationSuggestionRepository::class,
            qualifier,
            factoryDefinition,
            Kind.Factory,
            emptyList()
        )
        val instanceFactory = ReflectionHelper.registerFactory(beanDefinition, scope)
        Pair(scope, instanceFactory)
        return
    }
}
