/*
 * Bridges Koin's definition call to a crab DependencyResolver-based definition, handing it the
 * resolver the module holds when Koin invokes it.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ResolverSingleFactoryThree(
    val definition: (DependencyResolver) -> Any?,
    val module: DependencyModule
) :
    Function2<Scope, ParametersHolder, Any?> {
    /**
     * Neither scope nor holder is used, so any parameters supplied at resolution do not reach the
     * definition.
     */
    override operator fun invoke(scope: Scope, holder: ParametersHolder): Any? {
        val resolver = module.resolver
        return definition(resolver)
    }
}
