/*
 * Presents a resolver-based definition lambda as the two-argument function type Koin uses for
 * instance creation.
 */
package com.quanerex.android.nfcpayments.core.multitoken.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleDefinitionWrapper(
    val definition: DependencyResolver.() -> Any?,
    val container: DependencyModuleContainer
) : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, holder: ParametersHolder): Any? {
        // Ignores Koin's scope and holder and runs the definition on the container's resolver.
        return container.resolver.definition()
    }
}
