/*
 * Wraps a resolver-based definition as the two-argument function Koin expects; every invoke drops
 * Koin's scope and parameters and builds the value from the container's resolver, read at call
 * time.
 */
package com.quanerex.android.transferscheckout.checkout.mobileactions

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleDefinitionThree(
    val definition: (DependencyResolver) -> Any,
    val module: DependencyModuleContainer
) : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, holder: ParametersHolder): Any? {
        return definition.invoke(module.resolver)
    }
}
