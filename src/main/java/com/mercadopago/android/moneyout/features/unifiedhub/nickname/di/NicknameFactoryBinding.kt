/*
 * Wraps a block that takes a DependencyResolver as a Koin-style definition function; each call
 * ignores the Koin scope and parameters and runs the block with the module's resolver.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.nickname.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule2
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class NicknameFactoryBinding<T>(
    val factoryBlock: (DependencyResolver) -> T,
    val module: DependencyModule2,
) : Function2<Scope, ParametersHolder, T> {

    override fun invoke(scope: Scope, holder: ParametersHolder): T =
        factoryBlock(module.resolver)
}
