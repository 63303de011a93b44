/*
 * Adapts a creator that takes a resolver to Koin's (Scope, ParametersHolder) definition signature.
 * This lets CheckoutDomainModule register StartCheckoutInitializerUseCase as a Koin factory.
 */
package com.quanerex.android.transferscheckout.checkout.domain.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.transferscheckout.checkout.domain.usecase.StartCheckoutInitializerUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class StartCheckoutInitializerFactory(
    val factoryFunction: Function1<DependencyResolver, StartCheckoutInitializerUseCase>,
    val moduleContainer: DependencyModuleContainer
) : Function2<Scope, ParametersHolder, StartCheckoutInitializerUseCase> {
    /**
     * Calls factoryFunction with moduleContainer.resolver, so each Koin lookup produces a newly
     * built use case.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): StartCheckoutInitializerUseCase {
        return factoryFunction.invoke(moduleContainer.resolver)
    }
}
