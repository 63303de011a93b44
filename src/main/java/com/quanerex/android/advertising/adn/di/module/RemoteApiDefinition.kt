/*
 * Registers RemoteApi as a singleton in Koin's root scope, keyed by a string qualifier. Invoking
 * it with a Module builds a bean definition around the resolver lambda, then turns it into an
 * instance factory. For an eager module, the factory is also queued so the instance exists at
 * start.
 */
package com.quanerex.android.advertising.adn.di.module

import com.quanerex.android.advertising.adn.data.RemoteApi
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.module.DependencyModule2
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

// Helper callable definition
class RemoteApiDefinition(
    val qualifierName: String,
    val definition: (dependencyResolver: DependencyResolver) -> Any?,
    val module: DependencyModule2
): (Module) -> Unit {
    override fun invoke(p1: Module) {
        // This name plus the RemoteApi type is the key, so two definitions sharing the name target
        // the same binding.
        val qualifier = StringQualifier(qualifierName)
        // With empty secondary types, lookups must ask for RemoteApi itself.
        val beanDefinition = BeanDefinition<RemoteApi>(
            scopeQualifier = ScopeRegistry.rootScopeQualifier,
            primaryType = RemoteApi::class,
            qualifier = qualifier,
            definition = RemoteApiSingle(definition, module),
            kind = Kind.Singleton,
            secondaryTypes = emptyList()
        )
        val instanceFactory = ReflectionHelper.createSingleFactory(beanDefinition, p1)
        // When the module is not eager this is skipped, and the single RemoteApi is built on the
        // first request and then reused.
        if (p1._createdAtStart) p1.prepareForCreationAtStart(instanceFactory)
        Pair(p1, instanceFactory)
    }
}
