/*
 * Turns singleBlock into a function of Koin's Scope and ParametersHolder; invoke ignores both and
 * returns whatever singleBlock builds from the module's resolver, with no caching in this class.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.nickname.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule2
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class NicknameSingleBinding<T>(
    val singleBlock: (DependencyResolver) -> T,
    val module: DependencyModule2,
) : Function2<Scope, ParametersHolder, T> {

    override fun invoke(scope: Scope, holder: ParametersHolder): T =
        singleBlock(module.resolver)
}
