/*
 * Wraps a function that builds a ViewStateHolder so it matches the Koin definition shape of Scope
 * and ParametersHolder. Both Koin arguments are discarded. Each call passes the module container's
 * current resolver to the wrapped function and returns its result unchanged.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DispatcherSingleResolver(
    private val function: (DependencyResolver) -> ViewStateHolder,
    private val moduleContainer: DependencyModuleContainer
) : Function2<Scope, ParametersHolder, ViewStateHolder> {

    override fun invoke(scope: Scope, holder: ParametersHolder): ViewStateHolder {
        return function.invoke(moduleContainer.resolver)
    }
}
