package com.quanerex.android.mp_gadgets.tracking.widget.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory definition that builds the instance through the resolver of the module container.
 */
internal class FactoryBeanAdapter<T>(private val definition: (DependencyResolver) -> T, private val container: DependencyModuleContainer) :
    (Scope, ParametersHolder) -> T {
    /**
     * The Koin scope and parameters are ignored, so parameters passed at injection never reach the
     * definition, which always uses the container's resolver.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): T = definition(container.resolver)
}
