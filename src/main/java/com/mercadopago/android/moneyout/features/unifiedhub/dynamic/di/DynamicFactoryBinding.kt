/*
 * Lets a resolver-taking action serve as a Koin definition function by pairing it with a
 * DependencyModule2.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule2
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin `factory` definition that builds each instance from the module's resolver. */
class DynamicFactoryBinding(val action: (DependencyResolver) -> Any?, val module: DependencyModule2) : (Scope, ParametersHolder) -> Any? {
    /**
     * Scope and parameters go unused; module.resolver is read on each call and passed to action,
     * and its result is returned as is.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any?
    = action.invoke(module.resolver)
}
