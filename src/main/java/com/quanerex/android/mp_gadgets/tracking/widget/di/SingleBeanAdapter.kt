package com.quanerex.android.mp_gadgets.tracking.widget.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin single definition that builds the instance through the resolver of the module container.
 */
internal class SingleBeanAdapter<T>(private val definition: (DependencyResolver) -> T, private val container: DependencyModuleContainer) :
    (Scope, ParametersHolder) -> T {

    /**
     * The body matches FactoryBeanAdapter, so caching one instance depends on the single()
     * registration, not on this adapter.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): T = definition(container.resolver)
}
