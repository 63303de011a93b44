/*
 * Adapts a definition written against the crab DependencyResolver to Koin's (Scope,
 * ParametersHolder) -> Any? definition shape, handing it the module's resolver.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ResolverSingleFactoryFour(
    val definition: (DependencyResolver) -> Any?,
    val module: DependencyModule
) :
    Function2<Scope, ParametersHolder, Any?> {
    override operator fun invoke(scope: Scope, holder: ParametersHolder): Any? {
        // Read on every call rather than stored at construction, so the resolver the module holds
        // at resolution time is used.
        val resolver = module.resolver
        return definition(resolver)
    }
}
