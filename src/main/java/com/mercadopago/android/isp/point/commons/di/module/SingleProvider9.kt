/*
 * Turns a DependencyResolver provider into a (Scope, ParametersHolder) -> Any? function that
 * simply returns the provider's result.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleProvider9(
    private val provider: (DependencyResolver) -> Any?, private val container: DependencyModuleContainer
) : (Scope, ParametersHolder) -> Any? {
    /**
     * The scope and parameters are not read; the provider gets container.resolver as read on this
     * call.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? = provider.invoke(container.resolver)
}
