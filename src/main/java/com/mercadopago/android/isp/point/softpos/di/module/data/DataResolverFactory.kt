/*
 * Turns a definition taking a DependencyResolver into a function of Scope and ParametersHolder,
 * the form Koin calls, drawing the resolver from the module.
 */
package com.mercadopago.android.isp.point.softpos.di.module.data

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DataResolverFactory(
    private val definition: (DependencyResolver) -> Any?,
    private val module: DependencyModule
) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Both Koin arguments are discarded; the resolver comes from module.resolver on each call, and
     * definition's possibly null result is returned as is.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? = definition(module.resolver)
}
