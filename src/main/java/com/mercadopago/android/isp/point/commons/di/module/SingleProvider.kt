/*
 * Turns a provider over DependencyResolver into a (Scope, ParametersHolder) -> Any? function whose
 * result is the provider's own return value.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleProvider(
    private val provider: (DependencyResolver) -> Any?, private val container: DependencyModuleContainer
) : (Scope, ParametersHolder) -> Any? {
    /**
     * Only container.resolver reaches the provider; the scope and parameters passed in are not
     * read.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? = provider.invoke(container.resolver)
}
