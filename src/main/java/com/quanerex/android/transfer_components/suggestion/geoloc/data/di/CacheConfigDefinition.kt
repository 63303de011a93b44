/*
 * Registers the location suggestion configuration as a root-scope singleton in the Koin module
 * that invoke receives. The data module's cacheConfig() supplies the name, the definition lambda
 * and the container. invoke wraps the lambda and container in CacheConfigProvider, describes the
 * bean with a StringQualifier built from the name, and passes the bean and the module to
 * ReflectionHelper.createSingleFactory.
 */
package com.quanerex.android.transfer_components.suggestion.geoloc.data.di

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.transfer_components.suggestion.geoloc.data.remote.odr.TCOLocationSuggestionConfiguration
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

internal class CacheConfigDefinition(
    val name: String,
    val definition: Function1<*, *>,
    val container: DependencyModuleContainer
    ) : Function1<Module, Unit> {
    override fun invoke(scope: Module) {
        val qualifier = StringQualifier(name)

        val singleDefinition = CacheConfigProvider(definition, container)
        // The empty list means no secondary types, so the bean is registered only under
        // TCOLocationSuggestionConfiguration.
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            TCOLocationSuggestionConfiguration::class,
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
