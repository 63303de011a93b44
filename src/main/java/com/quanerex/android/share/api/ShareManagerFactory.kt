/*
 * Adapts a builder that takes a DependencyResolver to the (Scope, ParametersHolder) function shape
 * Koin's factory expects; invoke ignores both Koin arguments and calls the builder with the
 * container's resolver on each call.
 */
package com.quanerex.android.share.api

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ShareManagerFactory(
    val function: (DependencyResolver) -> ShareProvider,
    val container: DependencyModuleContainer,
) : (Scope, ParametersHolder) -> ShareProvider {

    override fun invoke(scope: Scope, holder: ParametersHolder): ShareProvider =
        function(container.resolver)
}
