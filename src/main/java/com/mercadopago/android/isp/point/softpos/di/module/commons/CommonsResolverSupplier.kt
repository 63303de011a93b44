/*
 * Bridges a definition that needs only a DependencyResolver into a Koin-style Scope and
 * ParametersHolder function, supplying the resolver from the given module.
 */
package com.mercadopago.android.isp.point.softpos.di.module.commons

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CommonsResolverSupplier(
    private val definition: (DependencyResolver) -> Any?,
    private val module: DependencyModule
) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Koin's scope and parameters play no part here: module.resolver is fetched on every
     * invocation and passed straight to definition.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? = definition(module.resolver)
}
