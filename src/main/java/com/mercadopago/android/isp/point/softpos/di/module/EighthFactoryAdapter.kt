/*
 * Adapts a block that builds an object from a DependencyResolver into the two-argument shape Koin
 * uses for definitions, so the block can be registered as a Koin factory.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.module.DependencyModule2
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class EighthFactoryAdapter(
        private val factoryBlock: Function1<DependencyResolver, Any?>,
        private val module: DependencyModule2
) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Koin's scope and parameters go unused; module.resolver is read on every call, and the block
     * then runs again.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = factoryBlock(module.resolver)
}
