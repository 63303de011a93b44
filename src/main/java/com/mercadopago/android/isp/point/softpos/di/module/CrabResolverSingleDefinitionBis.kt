/*
 * Adapts a resolver-receiver lambda into the (Scope, ParametersHolder) -> Any? function type used
 * for Koin definitions.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin single definition that builds its instance from the module's resolver.
class CrabResolverSingleDefinitionBis(
    val resolverFunction: DependencyResolver.() -> Any,
    val resolverModule: DependencyModule
) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        // The scope and parameter holder go unused. Each call evaluates the lambda with
        // resolverModule's resolver as its receiver.
        return resolverFunction(resolverModule.resolver)
    }
}
