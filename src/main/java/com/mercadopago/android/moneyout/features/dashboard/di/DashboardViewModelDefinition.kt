/*
 * Registers the DashboardViewModel builder in a Koin module as a factory keyed by name, so each
 * lookup builds a fresh view model from the container's resolver.
 */
package com.mercadopago.android.moneyout.features.dashboard.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule2
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.moneyout.features.dashboard.presentation.mla.DashboardViewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier

class DashboardViewModelDefinition(
    val name: String,
    val function: (DependencyResolver) -> DashboardViewModel,
    val moduleContainer: DependencyModule2
) : Function1<Module, Unit> {

    override fun invoke(p1: Module) {
        // The builder runs lazily inside the lambda, only when Koin is asked for this type and
        // name, not when the module is loaded.
        p1.factory<DashboardViewModel>(StringQualifier(name)) { moduleContainer.resolver.let(function) }
    }

}
