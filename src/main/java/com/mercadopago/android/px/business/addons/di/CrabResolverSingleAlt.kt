/*
 * Turns a resolver-bound factory into a Function2 of Koin scope and parameters, building each
 * value through the given module.
 */
package com.mercadopago.android.px.business.addons.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule2
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CrabResolverSingleAlt(
    val factory: DependencyResolver.() -> Any,
    val module: DependencyModule2
) :
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        // Both invoke arguments go unused, and every dependency the factory asks for comes from
        // module.resolver.
        return with(module.resolver) {
            factory.invoke(this)
        }
    }
}
