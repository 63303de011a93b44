/*
 * Packages a resolver-taking provider with its module so it can serve as a Scope and
 * ParametersHolder factory, each call invoking the provider with the module's resolver.
 */
package com.mercadopago.android.moneyout.features.accountSelector.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule2
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Factory definition that passes the module's resolver to the given function. */
class ScopeFactoryProvider(
    val function: (DependencyResolver) -> Any?,
    val module: DependencyModule2
) : (Scope, ParametersHolder) -> Any? {
    /**
     * Parameters supplied by the caller are dropped. Only module.resolver, read now, is forwarded.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        return function(module.resolver)
    }
}
