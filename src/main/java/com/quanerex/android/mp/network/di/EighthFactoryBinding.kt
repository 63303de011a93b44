package com.quanerex.android.mp.network.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin factory definition that runs the provider with the module's resolver.
class EighthFactoryBinding(
    val block: (DependencyResolver) -> Any,
    val module: DependencyModule
) : (Scope, ParametersHolder) -> Any {
    /**
     * Koin's scope and parameters are ignored. module.resolver is read on every call, not when the
     * binding is built.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any = block(module.resolver)
}
