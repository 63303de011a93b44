/*
 * Lets Koin build the home view model through a definition of Scope and ParametersHolder, while
 * the real construction stays in the wrapped function. Koin's scope and parameters are never read.
 * The function gets only the resolver held by the module container.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.viewmodel.UDMP3HomeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class HomeViewModelResolver(
    private val function: (DependencyResolver) -> UDMP3HomeViewModel,
    private val moduleContainer: DependencyModuleContainer
) : Function2<Scope, ParametersHolder, UDMP3HomeViewModel> {

    override fun invoke(scope: Scope, holder: ParametersHolder): UDMP3HomeViewModel {
        return function.invoke(moduleContainer.resolver)
    }
}
