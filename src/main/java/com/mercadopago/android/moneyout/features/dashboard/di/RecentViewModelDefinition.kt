/*
 * Registers the RecentViewModel builder as a Koin factory under the given name; the class is
 * internal, so only code in the same Kotlin module can use it.
 */
package com.mercadopago.android.moneyout.features.dashboard.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule2
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.moneyout.commons.viewModels.RecentViewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier

internal class RecentViewModelDefinition(
    val name: String,
    val function: (DependencyResolver) -> RecentViewModel,
    val moduleContainer: DependencyModule2
) : Function1<Module, Unit> {

    override fun invoke(p1: Module) {
        // Each lookup builds a new RecentViewModel and hands the builder the container's resolver.
        p1.factory<RecentViewModel>(StringQualifier(name)) { moduleContainer.resolver.let(function) }
    }

}
