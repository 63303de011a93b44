package com.quanerex.android.mobile_permissions.api.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule2
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * A factory implementation that creates instances of a `PermissionsManager`
 * using a provided factory function and module container.
 *
 * @param factory A factory function that creates an instance of `PermissionsManager`
 * @param moduleContainer A `DependencyModule2` that contains the dependencies needed to resolve the `PermissionsManager`.
 */
internal class ManagerFactory<T>(
    private val factory: (DependencyResolver) -> T,
    private val moduleContainer: DependencyModule2
) : Function2<Scope, ParametersHolder, T> {

    /**
     * Creates an instance of `PermissionsManager` using the provided factory function
     * and module container.
     *
     * @param scope The `Scope` in which the instance is to be created.
     * @param holder The `ParametersHolder` to use for resolving any nested dependencies.
     * @return The created `PermissionsManager` instance.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): T =
        factory(moduleContainer.resolver)
}
