/*
 * Registers a singleton-kind Koin bean, typed as SayHiUseCase, in the root scope under a string
 * qualifier.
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

internal class SingletonRegistration(
    val qualifier: String,
    val definition: (DependencyResolver) -> Any,
    private val module: DependencyModule
) : Function1<Module, Unit> {

    override fun invoke(koinModule: Module) {
        val qualifier = StringQualifier(qualifier)
        // The plain (DependencyResolver) -> Any block is accepted where a receiver function type
        // is expected, because Kotlin treats the two function types as interchangeable.
        val definition = SingletonDefinition(definition, module)
        val beanDefinition = BeanDefinition<Any>(
            ScopeRegistry.rootScopeQualifier,
            SayHiUseCase::class,
            qualifier,
            definition,
            Kind.Singleton,
            emptyList()
        )

        val instance = ReflectionHelper.createSingleFactory(beanDefinition, koinModule)

        // In a module flagged to create at start, this instance is queued for eager creation when
        // Koin starts. Otherwise it is built on first request and then reused.
        if (koinModule._createdAtStart) {
            koinModule.prepareForCreationAtStart(instance)
        }
        Pair(koinModule, instance)
    }
}
