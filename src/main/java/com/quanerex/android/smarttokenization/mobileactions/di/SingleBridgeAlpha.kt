package com.quanerex.android.smarttokenization.mobileactions.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule2
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin calls this with a scope and parameters, but both are ignored and definition always receives
 * module.resolver.
 */
class SingleBridgeAlpha(val definition: (DependencyResolver) -> Any?, val module: DependencyModule2) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any? = definition(module.resolver)
}
