/*
 * Lets a definition written against DependencyResolver run where Koin expects a Scope and
 * ParametersHolder function, by feeding it the module's resolver instead.
 */
package com.mercadopago.android.isp.point.softpos.di.module.commons

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CommonsResolverFactory(
    private val definition: (DependencyResolver) -> Any?,
    private val module: DependencyModule
) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * The Koin scope and parameters are ignored; module.resolver is read afresh on each call, and
     * the definition's result, null included, is returned unchanged.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? = definition(module.resolver)
}
