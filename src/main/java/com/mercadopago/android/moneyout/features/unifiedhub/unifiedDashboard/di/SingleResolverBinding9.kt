/*
 * Adapts a resolver-based definition to Koin's (Scope, ParametersHolder) -> Any? form, building
 * each value from the module's resolver.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleResolverBinding9(
    val definition: (DependencyResolver) -> Any?,
    val module: DependencyModule
) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Both Koin arguments are ignored; a null returned by definition is passed back unchanged.
     */
    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any? {
        return definition(module.resolver)
    }
}
