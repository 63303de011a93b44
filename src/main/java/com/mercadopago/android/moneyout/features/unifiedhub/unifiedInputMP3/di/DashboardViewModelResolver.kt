/*
 * Adapts a factory function to the Koin definition shape, a function of Scope and
 * ParametersHolder, so Koin can build the unified dashboard view model. The Koin scope and
 * parameters are ignored. The wrapped function always receives the resolver read from the module
 * container at the moment Koin invokes it.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.viewmodel.UnifiedDashboardMP3ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DashboardViewModelResolver(
    private val function: (DependencyResolver) -> UnifiedDashboardMP3ViewModel,
    private val moduleContainer: DependencyModuleContainer
) : Function2<Scope, ParametersHolder, UnifiedDashboardMP3ViewModel> {

    override fun invoke(scope: Scope, holder: ParametersHolder): UnifiedDashboardMP3ViewModel {
        return function.invoke(moduleContainer.resolver)
    }
}
