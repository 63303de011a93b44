/*
 * Registers SearchViewModel as a Koin factory like the other view model definitions do, but it
 * passes a FactoryDefinition2 object instead of an inline lambda.
 */
package com.mercadopago.android.moneyout.features.dashboard.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule2
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.moneyout.features.search.presentation.mla.SearchViewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier

internal class SearchViewModelDefinition(
    val name: String,
    val function: (DependencyResolver) -> SearchViewModel,
    val moduleContainer: DependencyModule2
) : Function1<Module, Unit> {

    override fun invoke(p1: Module) {
        // FactoryDefinition2 discards the Koin scope and parameters, so any parameters supplied at
        // lookup never reach the builder.
        p1.factory<SearchViewModel>(StringQualifier(name), FactoryDefinition2(function, moduleContainer))
    }

}
