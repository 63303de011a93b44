/*
 * A function applied to a Koin Module that registers the GeolocationProvider factory as a single
 * definition, wrapped in ResolverSingleFunction so the factory receives the container's resolver.
 */
package com.quanerex.android.location.core

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.location.api.GeolocationProvider
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier

class SingleDefinitionRegistrar(
    val qualifier: String,
    val factory: (DependencyResolver) -> GeolocationProvider,
    val container: DependencyModule
) : Function1<Module, Unit> {

    /**
     * Registers the single definition of the [GeolocationProvider] in the Koin module.
     */
    override fun invoke(module: Module) {
        // As a single, Koin builds the provider once and reuses it for later lookups with this
        // qualifier.
        module.single<GeolocationProvider>(
            qualifier = StringQualifier(qualifier),
            definition = ResolverSingleFunction(factory, container)
        )
    }
}
