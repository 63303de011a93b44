/*
 * Turns a definition that takes a DependencyResolver into Koin's Function2 definition form,
 * building each value from module.resolver and disregarding the scope and parameters Koin passes
 * in.
 */
package com.quanerex.android.transferscheckout.checkout.mobileactions

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleDefinitionTwo(
    val definition: (DependencyResolver) -> Any,
    val module: DependencyModuleContainer
) : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, holder: ParametersHolder): Any? {
        return definition.invoke(module.resolver)
    }
}
