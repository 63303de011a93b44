/*
 * Wraps a resolver-based definition as a Koin definition function, so Koin can produce the
 * instance by calling it with the module's resolver.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ResolverSingleFactoryOne(
    val definition: (DependencyResolver) -> Any?,
    val module: DependencyModule
) :
    Function2<Scope, ParametersHolder, Any?> {
    /**
     * The Koin scope and parameters are ignored, and the definition's result, null included, is
     * returned to Koin unchanged.
     */
    override operator fun invoke(scope: Scope, holder: ParametersHolder): Any? {
        val resolver = module.resolver
        return definition(resolver)
    }
}
