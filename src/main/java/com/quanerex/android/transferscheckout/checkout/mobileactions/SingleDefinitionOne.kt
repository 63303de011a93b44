/*
 * Adapts a resolver-based definition to Koin's definition signature: each invoke ignores the Koin
 * scope and parameters and calls the definition with the resolver of the given container.
 */
package com.quanerex.android.transferscheckout.checkout.mobileactions

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleDefinitionOne(
    val definition: (DependencyResolver) -> Any,
    val module: DependencyModuleContainer
) : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, holder: ParametersHolder): Any? {
        return definition.invoke(module.resolver)
    }
}
