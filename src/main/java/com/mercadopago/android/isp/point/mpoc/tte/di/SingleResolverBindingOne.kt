/*
 * Adapts block to the two-argument Koin definition shape: each invoke passes module.resolver to
 * block and returns its result, ignoring the scope and parameters.
 */
package com.mercadopago.android.isp.point.mpoc.tte.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleResolverBindingOne(val block: Function1<DependencyResolver, *>, val module: DependencyModule) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any? {
        return block.invoke(module.resolver)
    }
}
