/*
 * Builds a Koin bean definition for MoneyInQrPolicy and passes it, together with the target
 * module, to ReflectionHelper.registerFactory. Callers apply the class to a Module as a function.
 * The key becomes the definition's qualifier, and function plus container are wrapped in
 * ResolverFactoryEpsilon, which serves as the definition's creation lambda.
 */
package com.quanerex.android.instore.framework.di.modules

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.instore.moneyinqr.domain.MoneyInQrPolicy
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

// Declares a root-scoped Koin factory definition for MoneyInQrPolicy under the given key.
class MoneyInQrDataFactory(
    val key: String,
    val function: Function1<DependencyResolver, Any>,
    val container: DependencyModuleContainer
) :
    Function1<Module, Unit> {

    override fun invoke(module: Module) {
        // Lookups must use this same key as a named qualifier to reach this definition.
        val qualifier = StringQualifier(key)
        val resolverFactory: ResolverFactoryEpsilon = ResolverFactoryEpsilon(function, container)
        val scopeQualifier = StringQualifier("_root_") // equals ScopeRegistry.rootScopeQualifier (internal in Koin)
        // The Factory kind makes Koin build a new instance on every request instead of caching
        // one.
        val kind: Kind = Kind.Factory
        // No secondary types are bound, so the instance resolves only as MoneyInQrPolicy.
        val binds: List<KClass<*>> = emptyList()
        val beanDefinition: BeanDefinition<Any> = BeanDefinition<Any>(
            scopeQualifier,
            MoneyInQrPolicy::class,
            qualifier,
            resolverFactory,
            kind,
            binds
        )
        val instanceFactory = ReflectionHelper.registerFactory(
            beanDefinition,
            module
        )
        kotlin.Pair(module, instanceFactory)
    }
}
