/*
 * Adapts a view model factory that takes a resolver to Koin's (Scope, ParametersHolder) definition
 * shape. Each call takes the resolver from the held module container and hands it to the factory
 * function.
 */
package com.quanerex.android.nfcpayments.payments.presentation.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.nfcpayments.payments.presentation.viewmodel.InitialEntryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition that builds the view model through the container's resolver. */
class InitialEntryFactory(
    @JvmField val factory: (DependencyResolver) -> InitialEntryViewModel,
    @JvmField val module: DependencyModuleContainer,
) : (Scope, ParametersHolder) -> InitialEntryViewModel {

    /**
     * The Koin scope and parameters go unused, so every call builds its view model only from what
     * the container's resolver supplies at that moment.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): InitialEntryViewModel {
        val resolver = module.resolver
        return factory(resolver)
    }
}
