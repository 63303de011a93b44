/*
 * Bridges the resolver-based factory objects of this package, typed (DependencyResolver) -> X, to
 * the (Scope, ParametersHolder) shape of a Koin definition.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.module.DependencyModule2
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition body that runs the factory block with the module's resolver.
 */
class SingleDefinitionInvoker(
    @JvmField val factoryBlock: (DependencyResolver) -> Any?,
    @JvmField val moduleDefinition: DependencyModule2
) :
    (Scope, ParametersHolder) -> Any? {

    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        // Scope and parameters are ignored, and the resolver is read from moduleDefinition on each
        // call. The block's result, even null, is returned unchanged.
        return factoryBlock.invoke(moduleDefinition.resolver)
    }
}
