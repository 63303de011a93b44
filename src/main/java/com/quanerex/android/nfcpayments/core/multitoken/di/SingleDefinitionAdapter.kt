/*
 * Adapts a definition lambda that runs with a resolver as its receiver to the function type Koin
 * calls to build an instance.
 */
package com.quanerex.android.nfcpayments.core.multitoken.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleDefinitionAdapter(
    val definition: DependencyResolver.() -> Any?,
    val container: DependencyModuleContainer
) : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, holder: ParametersHolder): Any? {
        // Koin's scope and parameters go unused; only the container's resolver feeds the
        // definition.
        return container.resolver.definition()
    }
}
