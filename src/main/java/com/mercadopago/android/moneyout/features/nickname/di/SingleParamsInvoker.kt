/*
 * Wraps a resolver-based factory so it fits Koin's Function2 definition signature and can be
 * passed to module registration.
 */
package com.mercadopago.android.moneyout.features.nickname.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleParamsInvoker(val definition: (DependencyResolver) -> Any?, val moduleContainer: DependencyModuleContainer) : Function2<Scope, ParametersHolder, Any?> {

    /**
     * Does not read the ParametersHolder argument; the factory gets moduleContainer.resolver, and
     * its result is returned untouched.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = definition(moduleContainer.resolver)
}
