/*
 * Registers a factory-kind Koin bean in the root scope under a string qualifier, wrapping the
 * supplied block in FactoryDefinition so Koin can call it.
 */
package com.quanerex.android.px.pmselector.internal.di.modules

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

internal class FactoryRegistration(
    val qualifier: String,
    val definition: (DependencyResolver) -> Any,
    private val module: DependencyModule
) : Function1<Module, Unit> {

    override fun invoke(koinModule: Module) {
        val qualifier = StringQualifier(qualifier)
        val definition = FactoryDefinition(definition, module)
        // The bean's primary type is UseCaseHolder whatever the block returns. Kind.Factory means
        // Koin calls the definition on each request, and the empty list adds no secondary types.
        val beanDefinition =
            BeanDefinition<Any>(
                ScopeRegistry.rootScopeQualifier,
                UseCaseHolder::class,
                qualifier,
                definition,
                Kind.Factory,
                emptyList()
            )

        val instanceFactory = ReflectionHelper.registerFactory(beanDefinition, koinModule)
        Pair(koinModule, instanceFactory)
    }
}
