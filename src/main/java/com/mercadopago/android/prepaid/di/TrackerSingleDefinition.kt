/*
 * Adapts a resolver-based PrepaidTracker builder to the two-argument function that Koin accepts as
 * a definition, as used by DataModule's single.
 */
package com.mercadopago.android.prepaid.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule2
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.prepaid.tracking.PrepaidTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TrackerSingleDefinition(
        val definition: (DependencyResolver) -> PrepaidTracker,
        val moduleContainer: DependencyModule2
) :(Scope, ParametersHolder) -> PrepaidTracker {

    /**
     * Scope and holder are ignored. The tracker is created through the module container's
     * resolver.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): PrepaidTracker {
        return definition(moduleContainer.resolver)
    }
}
