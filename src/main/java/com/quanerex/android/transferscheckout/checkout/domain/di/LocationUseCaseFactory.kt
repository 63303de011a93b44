/*
 * Adapts a creator that takes a resolver to Koin's (Scope, ParametersHolder) definition signature.
 * This lets CheckoutDomainModule register GetLocationUseCase as a factory.
 */
package com.quanerex.android.transferscheckout.checkout.domain.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.transferscheckout.checkout.domain.usecase.GetLocationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class LocationUseCaseFactory(
    val factoryFunction: Function1<DependencyResolver, GetLocationUseCase>,
    val moduleContainer: DependencyModuleContainer
) : Function2<Scope, ParametersHolder, GetLocationUseCase> {
    /**
     * Result comes from factoryFunction applied to moduleContainer.resolver, whatever scope or
     * holder is passed.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): GetLocationUseCase {
        return factoryFunction.invoke(moduleContainer.resolver)
    }
}
