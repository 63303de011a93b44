/*
 * Wraps a resolver-taking action in the function shape Koin expects for a definition.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule2
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin `single` definition that builds its instance from the module's resolver. */
class DynamicSingleBinding1(val action: (DependencyResolver) -> Any?, val module: DependencyModule2) : (Scope, ParametersHolder) -> Any? {
    /**
     * Koin's scope and parameters are ignored; the module's resolver is fetched at call time and
     * the action's result returned directly.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any?
    = action.invoke(module.resolver)
}
