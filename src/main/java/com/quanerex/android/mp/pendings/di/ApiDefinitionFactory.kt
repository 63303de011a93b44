/*
 * Adapts a lambda that builds the pending API from a dependency resolver into the two-argument
 * function form that Koin expects for a definition.
 */
package com.quanerex.android.mp.pendings.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.mp.pendings.data.service.PendingApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ApiDefinitionFactory(
    val definition: (DependencyResolver) -> PendingApi,
    val moduleContainer: DependencyModuleContainer
) : Function2<Scope, ParametersHolder, PendingApi> {
    override fun invoke(scope: Scope, holder: ParametersHolder): PendingApi {
        // Koin's scope and parameters are ignored; the container's resolver is read on each call
        // and handed to the lambda.
        return definition.invoke(moduleContainer.resolver)
    }
}
