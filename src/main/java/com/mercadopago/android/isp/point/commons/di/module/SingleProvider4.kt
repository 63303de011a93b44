/*
 * Bridges a DependencyResolver-based provider to the (Scope, ParametersHolder) -> Any? function
 * type and hands back what the provider returns.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleProvider4(
    private val provider: (DependencyResolver) -> Any?, private val container: DependencyModuleContainer
) : (Scope, ParametersHolder) -> Any? {
    /**
     * The resolver comes from container at every invocation; the Koin scope and parameters play no
     * part.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? = provider.invoke(container.resolver)
}
