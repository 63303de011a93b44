/*
 * Registers the DashboardMEPViewModel builder in a Koin module as a factory under a named
 * qualifier, so every lookup of that name runs the builder again and gets a new view model.
 */
package com.mercadopago.android.moneyout.features.dashboard.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule2
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.moneyout.features.dashboard.presentation.mep.DashboardMEPViewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier

class DashboardMEPViewModelDefinition(
    val name: String,
    val function: (DependencyResolver) -> DashboardMEPViewModel,
    val moduleContainer: DependencyModule2
) : Function1<Module, Unit> {

    override fun invoke(p1: Module) {
        // let passes the module container's resolver to the builder as its only argument, so the
        // builder never sees Koin's own scope.
        p1.factory<DashboardMEPViewModel>(StringQualifier(name)) { moduleContainer.resolver.let(function) }
    }

}
