/*
 * Adapts factoryBlock to Koin's two-argument definition shape; invoke drops the scope and
 * parameters and builds a value from module.resolver on every call.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.nickname.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule2
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class NicknameThirdFactoryBinding<T>(
    val factoryBlock: (DependencyResolver) -> T,
    val module: DependencyModule2,
) : Function2<Scope, ParametersHolder, T> {

    override fun invoke(scope: Scope, holder: ParametersHolder): T =
        factoryBlock(module.resolver)
}
