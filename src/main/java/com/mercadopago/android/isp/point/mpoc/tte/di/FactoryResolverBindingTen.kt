/*
 * Exposes block as a two-argument Koin definition function that ignores its Scope and
 * ParametersHolder and returns block applied to module.resolver.
 */
package com.mercadopago.android.isp.point.mpoc.tte.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FactoryResolverBindingTen(val block: Function1<DependencyResolver, *>, val module: DependencyModule) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any? {
        return block.invoke(module.resolver)
    }
}
