/*
 * Registers the SearchMEPViewModel builder in a Koin module as a factory under a named qualifier,
 * so each lookup builds a new view model through the container's resolver.
 */
package com.mercadopago.android.moneyout.features.dashboard.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule2
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.moneyout.features.search.presentation.mep.SearchMEPViewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier

class SearchMEPViewModelDefinition(
    val name: String,
    val function: (DependencyResolver) -> SearchMEPViewModel,
    val moduleContainer: DependencyModule2
) : Function1<Module, Unit> {

    override fun invoke(p1: Module) {
        // The qualifier must match the name used for the delegate's DependencyKey, or lookups miss
        // this entry.
        p1.factory<SearchMEPViewModel>(StringQualifier(name)) { moduleContainer.resolver.let(function) }
    }

}
