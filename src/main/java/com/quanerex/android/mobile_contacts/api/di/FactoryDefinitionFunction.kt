/*
 * Adapts a resolver-taking factory to Koin's (Scope, ParametersHolder) definition signature,
 * ignoring both Koin arguments and passing the container's resolver instead.
 */
package com.quanerex.android.mobile_contacts.api.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FactoryDefinitionFunction(
    val factory: (DependencyResolver) -> Any?,
    val module: DependencyModuleContainer
) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any? {
        return factory.invoke(module.resolver)
    }
}
