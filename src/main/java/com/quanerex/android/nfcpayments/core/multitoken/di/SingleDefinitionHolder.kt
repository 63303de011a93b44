/*
 * Holds a resolver-receiver definition and exposes it as the function Koin calls to produce an
 * instance.
 */
package com.quanerex.android.nfcpayments.core.multitoken.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleDefinitionHolder(
    val definition: DependencyResolver.() -> Any?,
    val container: DependencyModuleContainer
) : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, holder: ParametersHolder): Any? {
        // Neither scope nor parameters reach the definition; it uses the container's resolver
        // alone.
        return container.resolver.definition()
    }
}
