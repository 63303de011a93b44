/*
 * Bridges a factory block keyed on DependencyResolver into Koin's (Scope, ParametersHolder)
 * definition signature, delegating all construction to that block.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.module.DependencyModule2
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FirstFactoryAdapter(
    private val factoryBlock: Function1<DependencyResolver, Any?>,
    private val module: DependencyModule2
) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Neither argument is used; each call reads module.resolver afresh and reruns factoryBlock,
     * returning its result unchanged, null included.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = factoryBlock(module.resolver)
}
