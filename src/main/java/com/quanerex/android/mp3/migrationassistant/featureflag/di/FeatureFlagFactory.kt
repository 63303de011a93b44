/*
 * Adapts a builder that takes a resolver into Koin's definition signature. Each invoke ignores the
 * Koin scope and parameters and runs the block with the container's resolver.
 */
package com.quanerex.android.mp3.migrationassistant.featureflag.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FeatureFlagFactory<T>(
    private val block: (DependencyResolver) -> T,
    private val moduleContainer: DependencyModuleContainer
) : Function2<Scope, ParametersHolder, T> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): T =
        block(moduleContainer.resolver)
}
