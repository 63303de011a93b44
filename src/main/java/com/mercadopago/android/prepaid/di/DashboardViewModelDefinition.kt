/*
 * Wraps a resolver-based DashboardViewModel builder in the (Scope, ParametersHolder) function
 * shape that Koin takes as a definition, so a module can register it.
 */
package com.mercadopago.android.prepaid.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule2
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.prepaid.mvvm.dashboard.DashboardViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DashboardViewModelDefinition(
        val definition: (DependencyResolver) -> DashboardViewModel,
        val moduleContainer: DependencyModule2
) :(Scope, ParametersHolder) -> DashboardViewModel {

    /**
     * Koin's scope and parameters are ignored. The view model is built from the module container's
     * resolver instead, so any parameters passed at lookup never reach it.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): DashboardViewModel {
        return definition(moduleContainer.resolver)
    }
}
