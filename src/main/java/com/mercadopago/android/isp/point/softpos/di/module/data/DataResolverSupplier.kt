/*
 * Presents a definition written against DependencyResolver as a Koin-compatible function of Scope
 * and ParametersHolder, using the module's resolver for lookups.
 */
package com.mercadopago.android.isp.point.softpos.di.module.data

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DataResolverSupplier(
    private val definition: (DependencyResolver) -> Any?,
    private val module: DependencyModule
) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * p1 and p2 are ignored; module.resolver is read on each invocation and handed to definition,
     * whose result, possibly null, goes back to the caller.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? = definition(module.resolver)
}
