/*
 * Adapts a definition that takes a DependencyResolver into the Function2<Scope, ParametersHolder,
 * T> shape that Koin definitions use.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleDefinitionWrapper<T>(
    val definition: (resolver: DependencyResolver) -> T,
    val moduleContainer: DependencyModuleContainer
) : Function2<Scope, ParametersHolder, T> {
    /**
     * Ignores the Koin scope and parameters and reads the container's resolver on every call,
     * rather than capturing it when the wrapper is built.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): T = definition(moduleContainer.resolver)
}
