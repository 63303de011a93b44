/*
 * Registers the dashboard view model with Koin's factory, so each resolution under the string
 * qualifier calls the builder again. The builder is wrapped in FactoryScopeLambda, which feeds it
 * the container's resolver.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule2
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewmodel.TransferDashboardViewModel
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier

/** Adds the dashboard view model to a Koin module as a factory under the given qualifier. */
class TransferDashboardViewModelFactoryDefinition(
    val qualifier: String,
    val function: (DependencyResolver) -> Any?,
    val container: DependencyModule2,
) : (Module) -> Unit {

    /**
     * The cast is unchecked because FactoryScopeLambda returns Any?, but factory needs a
     * Definition typed to TransferDashboardViewModel. The builder must therefore return that type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(module: Module) {
        module.factory(
            StringQualifier(qualifier),
            definition = FactoryScopeLambda(function, container) as Definition<TransferDashboardViewModel>,
        )
    }
}
