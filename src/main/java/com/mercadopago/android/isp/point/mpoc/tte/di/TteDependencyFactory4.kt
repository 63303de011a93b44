/*
 * Lets Koin produce a T by running a block against the resolver of the given DependencyModule.
 */
package com.mercadopago.android.isp.point.mpoc.tte.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TteDependencyFactory4<T>(private val block: (DependencyResolver) -> T,
    private val module: DependencyModule) : (Scope, ParametersHolder) -> T {

    override fun invoke(
        scope: Scope,
        holder: ParametersHolder,
    ): T {
        // Neither scope nor holder affects the result; every invocation reads module.resolver and
        // calls the block once.
        val resolver = module.resolver
        return block(resolver)
    }
}
