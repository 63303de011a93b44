/*
 * Lets a DependencyResolver-based builder act as a Koin definition function; every invocation
 * discards the Scope and ParametersHolder and runs factoryBlock on module.resolver.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.nickname.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule2
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class NicknameSecondFactoryBinding<T>(
    val factoryBlock: (DependencyResolver) -> T,
    val module: DependencyModule2,
) : Function2<Scope, ParametersHolder, T> {

    override fun invoke(scope: Scope, holder: ParametersHolder): T {
        return factoryBlock(module.resolver)
    }
}
