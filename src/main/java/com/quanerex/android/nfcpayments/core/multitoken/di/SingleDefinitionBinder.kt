/*
 * Wraps a resolver-receiver definition as the two-argument function Koin invokes when it needs the
 * instance.
 */
package com.quanerex.android.nfcpayments.core.multitoken.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleDefinitionBinder(
    val definition: DependencyResolver.() -> Any?,
    val container: DependencyModuleContainer
) : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, holder: ParametersHolder): Any? {
        // The scope and holder are ignored, so the definition sees only the container's resolver.
        return container.resolver.definition()
    }
}
