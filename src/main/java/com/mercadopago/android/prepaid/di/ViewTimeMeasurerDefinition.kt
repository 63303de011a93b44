/*
 * Adapts a resolver-based ElapsedTimer builder to the Koin definition function shape, as
 * PresentationModule's factory registration uses it.
 */
package com.mercadopago.android.prepaid.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule2
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.prepaid.tracking.ElapsedTimer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ViewTimeMeasurerDefinition(
        val definition: (DependencyResolver) -> ElapsedTimer,
        val moduleContainer: DependencyModule2
) :(Scope, ParametersHolder) -> ElapsedTimer {

    /**
     * Both Koin arguments are dropped. Each call builds a timer through the module container's
     * resolver.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): ElapsedTimer {
        return definition(moduleContainer.resolver)
    }
}
