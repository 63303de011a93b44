/*
 * Adapts a lambda that builds the pendings storage source into Koin's (Scope, ParametersHolder)
 * definition form, so it can be passed as a factory definition.
 */
package com.quanerex.android.mp.pendings.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.mp.pendings.domain.source.PendingsSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class StorageDefinitionFactory(
    val definition: (DependencyResolver) -> PendingsSource,
    val moduleContainer: DependencyModuleContainer
) : Function2<Scope, ParametersHolder, PendingsSource> {
    override fun invoke(scope: Scope, holder: ParametersHolder): PendingsSource {
        // Koin's scope and parameters are dropped; the lambda gets the module container's
        // resolver, which is looked up on each invocation.
        return definition.invoke(moduleContainer.resolver)
    }
}
