/*
 * Converts a definition that takes the crab DependencyResolver into Koin's two-argument definition
 * form, passing the module's resolver at each call.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ResolverSingleFactoryTwo(
    val definition: (DependencyResolver) -> Any?,
    val module: DependencyModule
) :
    Function2<Scope, ParametersHolder, Any?> {
    override operator fun invoke(scope: Scope, holder: ParametersHolder): Any? {
        // Fetched anew on each invocation instead of captured once, so it reflects the module's
        // resolver when Koin resolves the dependency.
        val resolver = module.resolver
        return definition(resolver)
    }
}
