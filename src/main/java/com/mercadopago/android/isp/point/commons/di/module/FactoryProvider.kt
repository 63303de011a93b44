/*
 * Adapts a provider that takes a DependencyResolver into a (Scope, ParametersHolder) -> Any?
 * function and returns whatever the provider yields.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FactoryProvider(
    private val provider: (DependencyResolver) -> Any?, private val container: DependencyModuleContainer
) : (Scope, ParametersHolder) -> Any? {
    /**
     * The Koin scope and parameters never reach the provider; container.resolver is read on each
     * call.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? = provider.invoke(container.resolver)
}
