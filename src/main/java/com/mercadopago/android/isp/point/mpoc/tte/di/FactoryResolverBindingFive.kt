/*
 * Fits block into the Scope-and-parameters function shape Koin uses for definitions; invoke
 * discards both arguments and returns whatever block builds from module.resolver.
 */
package com.mercadopago.android.isp.point.mpoc.tte.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FactoryResolverBindingFive(val block: Function1<DependencyResolver, *>, val module: DependencyModule) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any? {
        return block.invoke(module.resolver)
    }
}
