/*
 * Lets Koin build an object from a definition that expects the crab DependencyResolver, by passing
 * it the module's resolver on each invocation.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ResolverSingleFactoryFive(
    val definition: (DependencyResolver) -> Any?,
    val module: DependencyModule
) :
    Function2<Scope, ParametersHolder, Any?> {
    /**
     * Koin's scope and parameters are dropped, so only module.resolver reaches the definition, and
     * values passed at resolution are not seen.
     */
    override operator fun invoke(scope: Scope, holder: ParametersHolder): Any? {
        val resolver = module.resolver
        return definition(resolver)
    }
}
