/*
 * Adapts a block that builds from a DependencyResolver into Koin's two-argument definition shape,
 * so the module's resolver, not Koin's scope, drives construction.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.module.DependencyModule2
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SeventhFactoryAdapter(
        private val factoryBlock: Function1<DependencyResolver, Any?>,
        private val module: DependencyModule2
) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Scope and parameters are ignored; every call reruns factoryBlock with module.resolver and
     * returns its result unchanged.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = factoryBlock(module.resolver)
}
